/*
 * Switches one FrameLayout between four states that never show together: loading, error, empty and
 * content. onFinishInflate must run before any show call does anything. It collects the content
 * children, inflates or builds the three state views, and routes retry and empty clicks through
 * the two forwarding listener classes to onRetryViewClick and onEmptyViewClick. It then adds the
 * state views, hidden, above the content. Every public show method may first update a text or
 * icon, then calls show(View), which sets the visibility of all states and content at once and
 * starts or stops the loading animation. The image and text fields are set only by the built-in
 * views, so with custom layouts the text and icon arguments have no effect.
 */
package com.drasavia.mobile.loadingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.loadingview.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that shows one of four states over the same area: loading, error (with a retry
 * button), empty, or its content. The content is the children it is inflated with. The loading,
 * error and empty views are built here unless the layout names its own with the loadingView,
 * errorView and emptyView attributes (retryView then names the retry view inside the error view,
 * contentView the content child, animation the loading animation).
 */
public class AloadingView extends FrameLayout {

    /**
     * Layout resource ids read from attributes; 0 means the matching built-in view is built in
     * code.
     */
    private int loadingLayout;
    private int errorLayout;
    private int emptyLayout;
    private int retryViewId;
    private int contentViewId;
    /**
     * Animation drawable for the built-in loading view; R.anim.loading when the attribute is
     * absent.
     */
    private int animationRes;

    private View loadingView;
    private View errorView;
    private View emptyView;
    /**
     * Clicking this view triggers retry. It is the built Button, the view with retryViewId inside
     * a custom error layout, or else the whole error view.
     */
    private View retryView;
    /**
     * Null when the loading view is inflated from a layout; showLoading then starts no animation.
     */
    private ImageView loadingImage;
    private ImageView errorIcon;
    private TextView errorInfo;
    private ImageView emptyIcon;
    private TextView emptyInfo;
    /**
     * Filled once in onFinishInflate; children added later are never hidden or shown by the state
     * switches.
     */
    private final List<View> contentViews = new ArrayList<View>();

    private OnClickListener onRetryClickListener;
    private OnClickListener onEmptyClickListener;

    public AloadingView(Context context) {
        this(context, null);
    }

    public AloadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled in finally, so it is released even if reading throws.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.AloadingView, defStyleAttr, 0);
        try {
            loadingLayout = a.getResourceId(ResourceIds.Styleable.AloadingView_loadingView, 0);
            errorLayout = a.getResourceId(ResourceIds.Styleable.AloadingView_errorView, 0);
            emptyLayout = a.getResourceId(ResourceIds.Styleable.AloadingView_emptyView, 0);
            retryViewId = a.getResourceId(ResourceIds.Styleable.AloadingView_retryView, 0);
            contentViewId = a.getResourceId(ResourceIds.Styleable.AloadingView_contentView, 0);
            animationRes = a.getResourceId(ResourceIds.Styleable.AloadingView_animation, R.anim.loading);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children from the layout are the content. Views added later (by the owner) are left
        // alone by the state switches.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With contentViewId 0 every inflated child is content. Otherwise only the child with
            // that id is, and any sibling stays visible in every state.
            if (contentViewId == 0 || child.getId() == contentViewId) {
                contentViews.add(child);
            }
        }

        // buildErrorView assigns retryView to its Button. So with the built-in error view the
        // lookup below normally finds nothing, and the Button is kept.
        loadingView = loadingLayout != 0 ? inflate(loadingLayout) : buildLoadingView();
        errorView = errorLayout != 0 ? inflate(errorLayout) : buildErrorView();
        emptyView = emptyLayout != 0 ? inflate(emptyLayout) : buildEmptyView();
        if (retryViewId != 0) {
            // The retry id is looked up only inside the error view, not in the whole layout.
            View v = errorView.findViewById(retryViewId);
            if (v != null) {
                retryView = v;
            }
        }
        if (retryView == null) {
            retryView = errorView;
        }
        // The click listeners are attached once here. The owner's listeners are read on each
        // click, so they may be set before or after inflation.
        retryView.setOnClickListener(RetryViewClickListener.create(this));
        emptyView.setOnClickListener(EmptyViewClickListener.create(this));

        // Each state view gets its own copy of the match-parent params. Because they are added
        // after the content, FrameLayout draws them on top of it.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadingView, lp);
        addView(errorView, new LayoutParams(lp));
        addView(emptyView, new LayoutParams(lp));
        // All states start hidden, so the content shows as inflated until the first show call.
        loadingView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
    }

    void onRetryViewClick(View v) {
        // v is the clicked view, i.e. retryView; nothing happens when no retry listener is set.
        if (onRetryClickListener != null) {
            onRetryClickListener.onClick(v);
        }
    }

    void onEmptyViewClick(View v) {
        if (onEmptyClickListener != null) {
            onEmptyClickListener.onClick(v);
        }
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public void setOnEmptyClickListener(OnClickListener listener) {
        this.onEmptyClickListener = listener;
    }

    public void showLoading() {
        show(loadingView);
        // The animation starts after show has made the loading view visible.
        if (loadingImage != null && loadingImage.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingImage.getDrawable()).start();
        }
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        show(emptyView);
    }

    /**
     * Shows the empty view with the given text and icon; an icon of 0 keeps the current one.
     */
    public void showEmpty(String text, int iconRes) {
        // Unlike showError, the text is always applied here, null included.
        if (emptyInfo != null) {
            emptyInfo.setText(text);
        }
        if (emptyIcon != null && iconRes != 0) {
            emptyIcon.setImageResource(iconRes);
        }
        show(emptyView);
    }

    public void showError() {
        showError(null, 0, true);
    }

    public void showError(String text, int iconRes) {
        showError(text, iconRes, true);
    }

    /**
     * Shows the error view with the given text (null keeps the current one) and icon (0 keeps the
     * current one); the retry button shows only when showRetry is true.
     */
    public void showError(String text, int iconRes, boolean showRetry) {
        if (errorInfo != null && text != null) {
            errorInfo.setText(text);
        }
        if (errorIcon != null && iconRes != 0) {
            errorIcon.setImageResource(iconRes);
        }
        // When the whole error view is the retry target, hiding it would hide the error state
        // itself, so showRetry is ignored then.
        if (retryView != errorView) {
            retryView.setVisibility(showRetry ? VISIBLE : GONE);
        }
        show(errorView);
    }

    /**
     * Makes the given state view visible and hides the other ones; null shows the content.
     */
    private void show(View state) {
        // Before onFinishInflate nothing is built yet, so every show call before then is ignored.
        if (loadingView == null) {
            return;
        }
        // Leaving the loading state stops its animation; showing loading again restarts it in
        // showLoading.
        if (state != loadingView && loadingImage != null && loadingImage.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingImage.getDrawable()).stop();
        }
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        for (View content : contentViews) {
            // Passing null shows every content view; any state view hides them all.
            content.setVisibility(state == null ? VISIBLE : GONE);
        }
    }

    private View inflate(int layout) {
        // Passing this with attachToRoot false gives the inflated root FrameLayout params from its
        // XML without adding it; onFinishInflate adds it afterwards.
        return LayoutInflater.from(getContext()).inflate(layout, this, false);
    }

    private int dp(float value) {
        // Truncates to whole pixels; e.g. 10dp at density 1.5 is 15px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Swallows touches so the hidden content below cannot be reached.
        layout.setClickable(true);
        return layout;
    }

    private LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private View buildLoadingView() {
        LinearLayout layout = column();
        loadingImage = new ImageView(getContext());
        // If this drawable is an AnimationDrawable, showLoading animates it; any other drawable is
        // shown still.
        Drawable drawable = getResources().getDrawable(animationRes);
        loadingImage.setImageDrawable(drawable);
        layout.addView(loadingImage, wrap());
        return layout;
    }

    private View buildErrorView() {
        LinearLayout layout = column();
        errorIcon = new ImageView(getContext());
        layout.addView(errorIcon, wrap());
        errorInfo = new TextView(getContext());
        errorInfo.setGravity(Gravity.CENTER);
        // Default text, replaced only when showError receives non-null text.
        errorInfo.setText("加载失败");
        LinearLayout.LayoutParams infoLp = wrap();
        infoLp.topMargin = dp(10);
        layout.addView(errorInfo, infoLp);
        Button retry = new Button(getContext());
        retry.setText("重新加载");
        LinearLayout.LayoutParams retryLp = wrap();
        retryLp.topMargin = dp(10);
        layout.addView(retry, retryLp);
        // Set here so onFinishInflate keeps this Button as the retry target and showRetry can hide
        // it alone.
        retryView = retry;
        return layout;
    }

    private View buildEmptyView() {
        LinearLayout layout = column();
        emptyIcon = new ImageView(getContext());
        layout.addView(emptyIcon, wrap());
        emptyInfo = new TextView(getContext());
        emptyInfo.setGravity(Gravity.CENTER);
        emptyInfo.setText("暂无数据");
        LinearLayout.LayoutParams infoLp = wrap();
        infoLp.topMargin = dp(10);
        layout.addView(emptyInfo, infoLp);
        return layout;
    }
}
