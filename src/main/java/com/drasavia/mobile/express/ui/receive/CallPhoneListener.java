/*
 * Calls a fixed number when the dialog's button is tapped, then dismisses the activity's dialog.
 * The number is fixed when the listener is created, but the dialog is read from the activity only
 * when the button is tapped.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavia.mobile.utils.CallDialogUtils;

/**
 * "Call now" button of the call dialog: dials the number the dialog shows, then closes it.
 */
class CallPhoneListener implements View.OnClickListener {
    final EnterOpenBoxActivityNew activity;
    final String phoneNo;

    CallPhoneListener(EnterOpenBoxActivityNew activity, String phoneNo) {
        this.activity = activity;
        this.phoneNo = phoneNo;
    }

    @Override
    public void onClick(View v) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo));
        CallDialogUtils.startCall(activity, intent);
        // Read when the button is tapped, so the field must still hold the dialog that is shown.
        activity.dialog.dismiss();
    }
}
