package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

/**
 * Tapping this shows a one-button dialog with the delivery-notification success text. No request
 * is sent from this handler.
 */
class SendDeliveryNoticeClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    SendDeliveryNoticeClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.createOkOnlyDialog(activity.mContext, activity.getString(R.string.send_delivery_notification_success),
                activity.getString(R.string.ok), null).show();
    }
}
