/*
 * Asks for confirmation before cancelling an order from an order list row. The clicked view is
 * handed to the dialog callback, which reads the order from that view's tag only when the user
 * presses ok.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

class OrderListCancelClickListener implements View.OnClickListener {

    final OrderListFragment.OrderListAdapter adapter;

    OrderListCancelClickListener(OrderListFragment.OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        // Strings are read through the adapter's fragment, and the dialog is built on the
        // adapter's context.
        DialogUtil.createOkCancelDialog(adapter.mContext, adapter.fragment.getString(R.string.confirm_to_cancel_order),
                adapter.fragment.getString(R.string.cancel), null, adapter.fragment.getString(R.string.ok),
                new OrderListCancelDialogCallback(this, v)).show();
    }
}
