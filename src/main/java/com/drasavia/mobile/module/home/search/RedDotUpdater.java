/*
 * Runs when the fly-to-cart animation calls it and raises the activity's cart badge by one. If the
 * fragment's activity is null or finishing, it does nothing.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.library.view.RedDotView;

class RedDotUpdater implements Runnable {

    final AddCountCallback callback;

    RedDotUpdater(AddCountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        //更新底部红点
        if (callback.addListener.adapter.fragment.activity != null && !callback.addListener.adapter.fragment.activity.isFinishing()) {
            final RedDotView redDotView = callback.addListener.adapter.fragment.activity.getCartDot();
            redDotView.setNum(redDotView.getNum() + 1);
        }
    }
}
