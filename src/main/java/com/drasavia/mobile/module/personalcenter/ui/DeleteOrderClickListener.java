/*
 * Asks the user to confirm before deleting an order on the detail screen. Only the ok button has
 * an action, DeleteOrderDialogCallback, which calls the activity's deleteOrder; cancel just closes
 * the dialog.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

class DeleteOrderClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    DeleteOrderClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.createOkCancelDialog(activity.mContext, activity.getString(R.string.confirm_to_delete_order),
                activity.getString(R.string.cancel), null, activity.getString(R.string.ok),
                new DeleteOrderDialogCallback(this)).show();
    }
}
