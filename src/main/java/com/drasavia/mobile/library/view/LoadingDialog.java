/*
 * Builds its whole content in code: a centred vertical column, padded by 16dp, with the animated
 * image above a message text. The frame animation runs only while the dialog is started, beginning
 * in onStart and ending in onStop. The message can be replaced at any time through setMessage,
 * which returns the dialog for chaining.
 */
package com.drasavia.mobile.library.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;

/**
 * Progress dialog: the round loading animation with a message under it. Back cancels it, a touch
 * outside does not.
 */
public class LoadingDialog extends Dialog {

    private ImageView loadingImage;
    private TextView messageView;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.JlbProgressDialog);
        // 16dp converted to pixels for this screen's density. Half of it separates the image from
        // the text below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);

        loadingImage = new ImageView(context);
        // Only an AnimationDrawable is started and stopped in onStart and onStop. Any other
        // drawable is shown still.
        Drawable animation = context.getResources().getDrawable(R.anim.progress_round);
        loadingImage.setImageDrawable(animation);
        content.addView(loadingImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = padding / 2;
        content.addView(messageView, lp);
        setContentView(content);

        // This call must come after messageView is created, because showMessage writes to it.
        showMessage(message);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void showMessage(CharSequence message) {
        messageView.setText(message);
        // An empty message leaves only the animation.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns this dialog, so the call can be chained: dialog.setMessage(R.string.x).show().
     */
    public LoadingDialog setMessage(int messageRes) {
        showMessage(getContext().getString(messageRes));
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting the animation here rather than in the constructor ties it to the dialog being
        // shown.
        if (loadingImage.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingImage.getDrawable()).start();
        }
    }

    @Override
    protected void onStop() {
        // Stopping the animation here pairs with onStart, so each later show starts it again from
        // a stopped state.
        if (loadingImage.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingImage.getDrawable()).stop();
        }
        super.onStop();
    }
}
