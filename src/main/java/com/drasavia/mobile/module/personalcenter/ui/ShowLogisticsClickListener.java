/*
 * Opens the logistics screen for the current order and passes orderData under KEY_ORDER_DETAIL. If
 * the detail has not loaded yet, the extra is null.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

class ShowLogisticsClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    ShowLogisticsClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.mContext, ShowLogisticsInfomationActivity.class);
        intent.putExtra("KEY_ORDER_DETAIL", activity.orderData);
        activity.startActivity(intent);
    }
}
