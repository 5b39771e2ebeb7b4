package com.drasavia.mobile.express.ui.receive;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
        try {
            activity.startActivity(intent);
        } catch (SecurityException e) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.courierPhone)));
        }
        activity.confirmDialog.dismiss();
    }
}
