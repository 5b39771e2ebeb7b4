/*
 * Opens the after-sale application screen from the order detail screen. It passes the loaded order
 * bean under KEY_ORDER_DETAIL_BEAN and waits for a result under request code 256.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

class ApplyAftersaleClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    ApplyAftersaleClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.mContext, ApplyAftersaleActivity.class);
        intent.putExtra("KEY_ORDER_DETAIL_BEAN", activity.orderData);
        activity.startActivityForResult(intent, 256);
    }
}
