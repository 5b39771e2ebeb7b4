/*
 * Opens ShowLogisticsInfomationActivity for the order held in the clicked view's tag. It passes
 * that order as the KEY_ORDER_DETAIL extra and starts the activity through the adapter's fragment.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;

class LogisticsClickListener implements View.OnClickListener {

    final OrderListFragment.OrderListAdapter adapter;

    LogisticsClickListener(OrderListFragment.OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.mContext,
                ShowLogisticsInfomationActivity.class);
        // The cast is needed because getTag returns Object and putExtra has no Object overload. A
        // tag of another type throws ClassCastException here.
        intent.putExtra("KEY_ORDER_DETAIL",
                (OrderDetailBean) view.getTag());
        adapter.fragment.startActivity(intent);
    }

}
