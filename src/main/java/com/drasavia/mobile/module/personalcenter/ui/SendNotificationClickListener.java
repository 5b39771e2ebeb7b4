/*
 * Shows an OK-only dialog with the send_delivery_notification_success text on each click. That
 * dialog is this handler's whole action: the clicked view's tag is never read.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

class SendNotificationClickListener implements View.OnClickListener {
    final OrderListFragment.OrderListAdapter adapter;

    SendNotificationClickListener(OrderListFragment.OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.createOkOnlyDialog(adapter.mContext, adapter.fragment.getString(R.string.send_delivery_notification_success),
                adapter.fragment.getString(R.string.ok), null).show();
    }

}
