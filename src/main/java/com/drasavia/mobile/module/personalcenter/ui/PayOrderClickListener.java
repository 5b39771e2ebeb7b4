/*
 * Starts payment for the order shown on the detail screen. It sends the order id and the payable
 * amount to OrderPaymentActivity and records a ME_ORDER_PAY analytics event.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.shoppingcart.ui.OrderPaymentActivity;
import com.drasavia.mobile.utils.AnalyticsHelper;

class PayOrderClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    PayOrderClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tap is ignored until the detail has loaded, because the id and amount come from
        // orderData.
        if (activity.orderData != null) {
            Intent intent = new Intent(activity.mContext, OrderPaymentActivity.class);
            intent.putExtra("order_id", activity.orderData.id);
            // The cast stores the amount as a double extra, so the payment screen must read it as
            // a double.
            intent.putExtra("payable_amount", (double) activity.orderData.payable_amount);
            activity.startActivity(intent);

            AnalyticsHelper.onEvent(activity.mContext, "ME_ORDER_PAY");
        }
    }
}
