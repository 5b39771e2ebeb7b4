/*
 * Starts OrderPaymentActivity for the order held in the clicked view's tag. It passes the order's
 * id as order_id and its payable amount as payable_amount, then records the ME_ORDER_PAY analytics
 * event.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.module.shoppingcart.ui.OrderPaymentActivity;
import com.drasavia.mobile.utils.AnalyticsHelper;

class OrderPayClickListener implements View.OnClickListener {

    final OrderListFragment.OrderListAdapter adapter;

    OrderPayClickListener(OrderListFragment.OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, OrderPaymentActivity.class);
        OrderDetailBean orderBean = (OrderDetailBean) v.getTag();
        intent.putExtra("order_id", orderBean.id);
        // Widened to double so the extra is stored as a double whatever numeric type the field
        // has. For example, a float 12.5 arrives as 12.5 through getDoubleExtra.
        intent.putExtra("payable_amount", (double) orderBean.payable_amount);
        adapter.fragment.startActivity(intent);

        AnalyticsHelper.onEvent(adapter.mContext, "ME_ORDER_PAY");

    }

}
