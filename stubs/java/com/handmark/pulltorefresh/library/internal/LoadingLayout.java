/*
 * Stand-in for com.handmark.pulltorefresh.library.internal.LoadingLayout of the Android-PullToRefresh
 * library, in the form of the app's modified fork (not served as a jar or aar): the header or
 * footer shown while a list is pulled. It holds a row of three header images (mHeaderImages, which
 * the app's ScaleLoadingLayout animates), a label and a "last updated" line, built in code. The
 * label follows the state (pull, release, refreshing); the subclass animates the images through
 * the *Impl callbacks.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {
    private static final int HEADER_IMAGE_COUNT = 3;

    protected final List<ImageView> mHeaderImages = new ArrayList<ImageView>();

    private final TextView mHeaderText;
    private final TextView mSubHeaderText;
    private final int mContentSize;

    private CharSequence mPullLabel;
    private CharSequence mRefreshingLabel;
    private CharSequence mReleaseLabel;

    public LoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection,
            TypedArray attrs) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mContentSize = (int) (60 * density + 0.5f);
        int imageSize = (int) (24 * density + 0.5f);

        LinearLayout inner = new LinearLayout(context);
        inner.setOrientation(LinearLayout.VERTICAL);
        inner.setGravity(Gravity.CENTER);
        LinearLayout images = new LinearLayout(context);
        images.setOrientation(LinearLayout.HORIZONTAL);
        images.setGravity(Gravity.CENTER);
        for (int i = 0; i < HEADER_IMAGE_COUNT; i++) {
            ImageView image = new ImageView(context);
            images.addView(image, new LinearLayout.LayoutParams(imageSize, imageSize));
            mHeaderImages.add(image);
        }
        inner.addView(images);
        mHeaderText = new TextView(context);
        mHeaderText.setGravity(Gravity.CENTER);
        inner.addView(mHeaderText);
        mSubHeaderText = new TextView(context);
        mSubHeaderText.setGravity(Gravity.CENTER);
        mSubHeaderText.setVisibility(View.GONE);
        inner.addView(mSubHeaderText);
        addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContentSize,
                mode == PullToRefreshBase.Mode.PULL_FROM_END ? Gravity.TOP : Gravity.BOTTOM));

        if (mode == PullToRefreshBase.Mode.PULL_FROM_END) {
            mPullLabel = "上拉加载更多";
            mReleaseLabel = "松开加载更多";
            mRefreshingLabel = "正在加载...";
        } else {
            mPullLabel = "下拉刷新";
            mReleaseLabel = "松开刷新";
            mRefreshingLabel = "正在刷新...";
        }

        // The library reads the header background, text appearances and a ptrDrawable from the
        // TypedArray and lays out by scroll direction. This stub ignores attrs and scrollDirection
        // and always loads getDefaultDrawableResId().
        setLoadingDrawable(context.getResources().getDrawable(getDefaultDrawableResId()));
        reset();
    }

    /** Height of the header's content: a pull that far releases to refresh. */
    public final int getContentSize() {
        // This stub returns a fixed 60dp. The library measures its inner layout instead: its
        // height, or its width when the scroll direction is horizontal.
        return mContentSize;
    }

    public final void onPull(float scaleOfLayout) {
        onPullImpl(scaleOfLayout);
    }

    public final void pullToRefresh() {
        mHeaderText.setText(mPullLabel);
        pullToRefreshImpl();
    }

    public final void refreshing() {
        mHeaderText.setText(mRefreshingLabel);
        refreshingImpl();
    }

    public final void releaseToRefresh() {
        mHeaderText.setText(mReleaseLabel);
        releaseToRefreshImpl();
    }

    public final void reset() {
        mHeaderText.setText(mPullLabel);
        resetImpl();
    }

    public final void setLoadingDrawable(Drawable imageDrawable) {
        for (ImageView image : mHeaderImages) {
            image.setImageDrawable(imageDrawable);
        }
        onLoadingDrawableSet(imageDrawable);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        mSubHeaderText.setText(label);
        mSubHeaderText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }

    protected abstract int getDefaultDrawableResId();

    protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

    protected abstract void onPullImpl(float scaleOfLayout);

    protected abstract void pullToRefreshImpl();

    protected abstract void refreshingImpl();

    protected abstract void releaseToRefreshImpl();

    protected abstract void resetImpl();
}
