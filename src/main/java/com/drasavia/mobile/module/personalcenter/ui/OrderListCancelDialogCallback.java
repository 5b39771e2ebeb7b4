/*
 * Ok-button action for cancelling an order from the list. It pulls the order bean from the tag of
 * the clicked view and asks the list fragment to cancel it.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.utils.DialogUtil;

class OrderListCancelDialogCallback implements DialogUtil.ActionCallback {

    final OrderListCancelClickListener owner;
    final View view;

    OrderListCancelDialogCallback(OrderListCancelClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAction() {
        // The row must have tagged this view with its OrderDetailBean. A tag of another type
        // throws ClassCastException, and a missing tag passes null to cancelOrder.
        OrderDetailBean orderDetailBean = (OrderDetailBean) view.getTag();
        owner.adapter.fragment.cancelOrder(orderDetailBean);
    }
}
