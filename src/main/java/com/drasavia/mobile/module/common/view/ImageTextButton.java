/*
 * A clickable frame that centres a RadioButton inflated from image_text_button and uses it only to
 * draw an icon, a label and a checked state. The icon and label come from the ImageTextButton
 * styleable attributes. Clicks land on the frame, and callers change the checked state through
 * setChecked.
 */
package com.drasavia.mobile.module.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.drasavia.mobile.R;
import com.drasavia.mobile.ResourceIds;
import com.drasavia.mobile.utils.ScreenUtils;

public class ImageTextButton extends FrameLayout {

    private RadioButton radioButton;


    public ImageTextButton(Context context) {
        super(context);
        init(null, 0);
    }

    public ImageTextButton(Context context, AttributeSet attrs){
        super(context, attrs);
        init(attrs, 0);
    }

    public ImageTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // This cast requires the layout's root element to be a RadioButton.
        radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.image_text_button, null);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(radioButton, lp);

        // Index 0 is the drawable. Without it getDrawable returns null and no icon is set.
        // Index 1 is the label.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, ResourceIds.StyleableIds.ImageTextButton, defStyle, 0);

        Drawable icon = a.getDrawable(0);
        if (icon != null) {
            // setCompoundDrawables draws the drawable at its own bounds, so those bounds are set
            // to its intrinsic size first; otherwise the icon would be drawn with empty bounds.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            radioButton.setCompoundDrawables(icon, null, null, null);
        }
        radioButton.setCompoundDrawablePadding(ScreenUtils.dpToPx(getContext(), 4));
        radioButton.setText(a.getString(1));
        // Recycling returns the TypedArray to the shared pool, so it must not be read after this
        // call.
        a.recycle();

        // The inner button is neither focusable nor clickable, so taps reach this frame and do not
        // toggle the radio by themselves.
        radioButton.setFocusable(false);
        radioButton.setClickable(false);
        setClickable(true);
    }



    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    public boolean isChecked() {
        return radioButton.isChecked();
    }


    public void setText(String text) {
        radioButton.setText(text);
    }

    public String getText() {
        return radioButton.getText().toString();
    }
}
