/*
 * A plain holder, not a View subclass, that inflates first_fragment_huodong_item and exposes its
 * image, description, discuss and like counts, and two optional panels. The constructor fills the
 * text fields with placeholders. The loaders draw the image through Picasso with rounded corners,
 * and callers attach getView to their own layout. Counts are kept only as text in the TextViews
 * and are read back by parsing that text.
 */
package com.drasavia.mobile.module.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.image.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Description: 圆角矩形view
 */
public class RoundRectangleImageView {

    private View rootView;

    private ImageView image;

    private TextView descView;

    private TextView discussCountView;
    private TextView likeCountView;
    private View discussPanel;
    private View descFrame;

    private Context context;

    public RoundRectangleImageView(Context context) {
        super();
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.first_fragment_huodong_item, null);
        image = (ImageView) rootView.findViewById(R.id.imageview);
        descView = (TextView) rootView.findViewById(R.id.textview_desc);
        discussCountView = (TextView) rootView.findViewById(R.id.textview_countOfDiscus);
        likeCountView = (TextView) rootView.findViewById(R.id.textview_countOfLike);
        discussPanel = rootView.findViewById(R.id.panel_discus_view);
        descFrame = rootView.findViewById(R.id.framelayout_desc);
        // These placeholders stay until real data arrives. Because "*" is not a number, both count
        // getters return 0 until a setter runs.
        descView.setText("-");
        discussCountView.setText("*");
        likeCountView.setText("*");
    }

    public View getView() {
        return rootView;
    }

    private static Transformation createTransformation() {
        // A new transformation is made for each load, with corner radius 4 and oval turned off, so
        // only the corners are rounded rather than the image being cut to an ellipse.
        return new RoundedTransformationBuilder().cornerRadius(4f).oval(false).build();
    }


    public void loadImage(int resId) {
        Picasso.with(context).load(resId).transform(createTransformation()).into(image);
    }

    public void loadImage(String imageUrl) {
        // A null or empty URL is skipped, which leaves whatever image the view already shows.
        if(!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(context).load(imageUrl).transform(createTransformation()).into(image);
        }
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }

    public String getDesc() {
        return descView.getText().toString();
    }

    public void setDiscussCount(int count) {
        discussCountView.setText(""+count);
    }

    public int getDiscussCount() {
        // Any parse failure gives 0: the texts "*", "" and "1.5" all return 0, while "12" returns
        // 12.
        String count = discussCountView.getText().toString();
        int iCount = 0;
        try {
            iCount = Integer.parseInt(count);
        } catch (Exception e) {
        }
        return iCount;
    }

    public void setLikeCount(int count) {
        likeCountView.setText(""+count);
    }

    public int getLikeCount() {
        String count = likeCountView.getText().toString();
        int iCount = 0;
        try {
            iCount = Integer.parseInt(count);
        } catch (Exception e) {
        }
        return iCount;
    }

    /**
     * The listener is set on the inflated root, so the whole item responds to clicks.
     */
    public void setOnClickListener2(View.OnClickListener clickListener) {
        getView().setOnClickListener(clickListener);
    }

    public void setDiscussPanelVisible(boolean visible) {
        discussPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isDiscussPanelVisible() {
        return discussPanel.getVisibility() == View.VISIBLE;
    }

    public void setDescFrameVisible(boolean visible) {
        descFrame.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void applyDescStyle() {
        descFrame.setBackgroundColor(Color.TRANSPARENT);
        // The frame background is made transparent, and the description text gets a shadow with
        // radius 3, offset 1 right and 1 down, in black at alpha 0x64.
        descView.setShadowLayer(3, 1, 1, Color.parseColor("#64000000"));
    }
}
