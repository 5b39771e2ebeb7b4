/*
 * Adapts View.OnClickListener to AloadingView's package-private retry hook. AloadingView gets one
 * through create() and attaches it to its retry view, so the owner's retry listener is looked up
 * at click time.
 */
package com.drasavia.mobile.loadingview;

import android.view.View;

/**
 * Forwards every click to the view's onRetryViewClick, keeping a strong reference to that
 * view while the listener is registered.
 */
final class RetryViewClickListener implements View.OnClickListener {
    private final AloadingView view;

    private RetryViewClickListener(AloadingView view) {
        this.view = view;
    }

    /**
     * The constructor is private, and this factory is how AloadingView gets an instance.
     */
    public static View.OnClickListener create(AloadingView instance) {
        return new RetryViewClickListener(instance);
    }

    private static View.OnClickListener newInstance(AloadingView instance) {
        return new RetryViewClickListener(instance);
    }

    @Override
    public void onClick(View v) {
        // The clicked view, retryView, is passed on unchanged.
        this.view.onRetryViewClick(v);
    }
}
