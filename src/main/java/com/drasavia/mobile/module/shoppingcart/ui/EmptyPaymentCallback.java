/*
 * Dialog action callback bound to the payment activity. Running it leaves the activity and all its
 * state untouched.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.drasavia.mobile.utils.DialogUtil;

class EmptyPaymentCallback implements DialogUtil.ActionCallback {

    final OrderPaymentActivity activity;

    EmptyPaymentCallback(OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        //当前是空实现
    }
}
