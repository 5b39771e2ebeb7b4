/*
 * Calls the courier of the activity's order and dismisses the activity's confirm dialog. Both the
 * phone number and the dialog are read from the activity when the button is tapped.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavia.mobile.utils.CallDialogUtils;

/**
 * "Call now" button of the detail confirm dialog: dials the courier's phone, then closes the
 * dialog.
 */
class NowActionClickListener implements View.OnClickListener {

    private final ReceiveExpressDetailActivity activity;

    NowActionClickListener(ReceiveExpressDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.courierPhone));
        CallDialogUtils.startCall(activity, intent);
        activity.confirmDialog.dismiss();
    }
}
