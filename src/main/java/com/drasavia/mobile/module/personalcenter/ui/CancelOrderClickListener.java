/*
 * Asks the user to confirm before cancelling an order on the detail screen. The cancel button gets
 * a null callback, so it only closes the dialog. The ok button runs CancelOrderDialogCallback,
 * which calls the activity's cancelOrder.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

class CancelOrderClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    CancelOrderClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The callback is handed this listener, so it can reach the activity later through the
        // listener's activity field.
        DialogUtil.createOkCancelDialog(activity.mContext, activity.getString(R.string.confirm_to_cancel_order),
                activity.getString(R.string.cancel), null, activity.getString(R.string.ok),
                new CancelOrderDialogCallback(this)).show();
    }
}
