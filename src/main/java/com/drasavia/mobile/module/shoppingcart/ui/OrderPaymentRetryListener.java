/*
 * Dialog action callback that starts the Alipay flow again on the order payment activity it holds.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.drasavia.mobile.utils.DialogUtil;

class OrderPaymentRetryListener implements DialogUtil.ActionCallback {
    final OrderPaymentActivity activity;

    OrderPaymentRetryListener(OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.startAlipay();
    }
}
