/*
 * Asks for confirmation before deleting an order. A click shows an OK/Cancel dialog built from
 * string resources. Its OK action is a DeleteOrderConfirmListener that holds the clicked view, and
 * that listener later reads the order from the view's tag and hands it to the fragment.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

class DeleteOrderClickListener2 implements View.OnClickListener {

    final OrderListFragment.OrderListAdapter adapter;

    DeleteOrderClickListener2(OrderListFragment.OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.createOkCancelDialog(adapter.mContext, adapter.fragment.getString(R.string.confirm_to_delete_order),
                adapter.fragment.getString(R.string.cancel),
                null,
                adapter.fragment.getString(R.string.ok),
                new DeleteOrderConfirmListener(this, v)).show();
    }

}
