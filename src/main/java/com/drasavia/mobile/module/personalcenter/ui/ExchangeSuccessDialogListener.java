/*
 * Leaves the after-sale screen once the exchange prompt is confirmed: it opens the order list and
 * finishes the activity, so going back does not return to it.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;

import com.drasavia.mobile.utils.DialogUtil;

class ExchangeSuccessDialogListener implements DialogUtil.ActionCallback {

    ExchangeGoodsResponseHandler handler;

    ExchangeSuccessDialogListener(ExchangeGoodsResponseHandler handler){
        this.handler = handler;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(handler.context, MyOrderActivity.class);
        intent.putExtra("KEY_ORDER_TYPE", 260);
        handler.activity.startActivity(intent);
        handler.activity.finish();
    }
}
