package com.drasavia.mobile.loadingview;

import android.view.View;

/**
 * Forwards every click to the view's _lambda$onFinishInflate$1, keeping a strong reference to that
 * view while the listener is registered.
 */
final class AloadingViewOnClickListener1 implements View.OnClickListener {
    private final AloadingView view;

    private AloadingViewOnClickListener1(AloadingView view) {
        this.view = view;
    }

    public static View.OnClickListener create(AloadingView instance) {
        return new AloadingViewOnClickListener1(instance);
    }

    private static View.OnClickListener newInstance(AloadingView instance) {
        return new AloadingViewOnClickListener1(instance);
    }

    @Override
    public void onClick(View v) {
        this.view._lambda$onFinishInflate$1(v);
    }
}
