/*
 * Closes the coupon activity when the WebBackClickListener base calls onCannotGoBack; the WebView
 * is handed to that base, which decides when that hook runs.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.webkit.WebView;

import com.drasavia.mobile.module.common.listener.WebBackClickListener;

class DiscountCouponBackListener extends WebBackClickListener {

    final MeDiscountCouponActivity activity;

    DiscountCouponBackListener(MeDiscountCouponActivity activity,WebView webView){
        super(webView);
        this.activity=activity;
    }

    @Override
    public void onCannotGoBack() {

        activity.finish();
    }
}
