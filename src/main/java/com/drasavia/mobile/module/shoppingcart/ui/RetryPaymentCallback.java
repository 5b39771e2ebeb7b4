/*
 * Retry action for the failed WeChat Pay dialog. It reaches the payment activity through its
 * receiver and starts WeChat Pay again.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.drasavia.mobile.utils.DialogUtil;

class RetryPaymentCallback implements DialogUtil.ActionCallback {

    final WxPayResultReceiver owner;

    RetryPaymentCallback(WxPayResultReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.activity.startWxPay();
    }

}
