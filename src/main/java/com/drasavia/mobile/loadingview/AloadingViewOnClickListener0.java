package com.drasavia.mobile.loadingview;

import android.view.View;

/**
 * Forwards every click to the view's _lambda$onFinishInflate$0, keeping a strong reference to that
 * view while the listener is registered.
 */
final class AloadingViewOnClickListener0 implements View.OnClickListener {
    private final AloadingView view;

    private AloadingViewOnClickListener0(AloadingView view) {
        this.view = view;
    }

    public static View.OnClickListener create(AloadingView instance) {
        return new AloadingViewOnClickListener0(instance);
    }

    private static View.OnClickListener newInstance(AloadingView instance) {
        return new AloadingViewOnClickListener0(instance);
    }

    @Override
    public void onClick(View v) {
        this.view._lambda$onFinishInflate$0(v);
    }
}
