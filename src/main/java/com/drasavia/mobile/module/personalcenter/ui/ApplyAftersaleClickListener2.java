/*
 * Opens ApplyAftersaleActivity for the OrderDetailBean held in the clicked view's tag. The launch
 * goes through the list adapter's fragment with request code 256, so the result returns to that
 * fragment.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;

class ApplyAftersaleClickListener2 implements View.OnClickListener {

    final OrderListFragment.OrderListAdapter adapter;

    ApplyAftersaleClickListener2(OrderListFragment.OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, ApplyAftersaleActivity.class);
        // The tag must hold an OrderDetailBean, or this cast throws ClassCastException.
        OrderDetailBean orderBean = (OrderDetailBean) v.getTag();
        intent.putExtra("KEY_ORDER_DETAIL_BEAN", orderBean);
        adapter.fragment.startActivityForResult(intent, 256);
    }

}
