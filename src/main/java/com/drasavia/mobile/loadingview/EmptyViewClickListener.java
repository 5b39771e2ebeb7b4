/*
 * Adapts View.OnClickListener to AloadingView's package-private empty-click hook. AloadingView
 * gets one through create() and attaches it to its empty view, so the owner's listener is looked
 * up at click time.
 */
package com.drasavia.mobile.loadingview;

import android.view.View;

/**
 * Forwards every click to the view's onEmptyViewClick, keeping a strong reference to that
 * view while the listener is registered.
 */
final class EmptyViewClickListener implements View.OnClickListener {
    private final AloadingView view;

    private EmptyViewClickListener(AloadingView view) {
        this.view = view;
    }

    /**
     * The constructor is private, and this factory is how AloadingView gets an instance.
     */
    public static View.OnClickListener create(AloadingView instance) {
        return new EmptyViewClickListener(instance);
    }

    private static View.OnClickListener newInstance(AloadingView instance) {
        return new EmptyViewClickListener(instance);
    }

    @Override
    public void onClick(View v) {
        // The clicked view, the empty view itself, is passed on unchanged.
        this.view.onEmptyViewClick(v);
    }
}
