/*
 * Answers the page's pending bridge callback with a fixed text each time the header icon set up
 * for the share operation is tapped.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class ShareClickListener implements View.OnClickListener {
    final DiscountCouponOperHandler handler;
    final CallBackFunction callback;

    ShareClickListener(DiscountCouponOperHandler handler, CallBackFunction callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onCallBack("你猜::分享");
    }
}
