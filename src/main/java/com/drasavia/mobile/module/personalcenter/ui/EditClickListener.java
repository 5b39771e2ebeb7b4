/*
 * Answers the page's pending bridge callback with a fixed text each time the header edit icon is
 * tapped.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class EditClickListener implements View.OnClickListener {
    final DiscountCouponOperHandler handler;
    final CallBackFunction callback;

    EditClickListener(DiscountCouponOperHandler handler, CallBackFunction callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onCallBack("你猜::编辑");
    }
}
