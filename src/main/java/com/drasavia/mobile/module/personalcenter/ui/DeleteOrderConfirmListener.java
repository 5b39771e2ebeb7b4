/*
 * Runs once the user confirms the deletion dialog. It reads the OrderDetailBean from the tag of
 * the view captured at click time and passes it to the list fragment's deleteOrder.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.utils.DialogUtil;

class DeleteOrderConfirmListener implements DialogUtil.ActionCallback {

    final DeleteOrderClickListener2 clickListener;
    final View view;

    DeleteOrderConfirmListener(DeleteOrderClickListener2 clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public void onAction() {
        // The tag is read at confirmation time, not at click time, so it gives whatever the view
        // holds when OK is pressed.
        OrderDetailBean orderBean = (OrderDetailBean) view.getTag();
        clickListener.adapter.fragment.deleteOrder(orderBean);
    }

}
