/*
 * Click listener that passes the activity's service phone number to CallDialogUtils.callPhone, and
 * passes the literal text "null" when there is no logis or no number.
 */
package com.drasavia.mobile.express.ui.send;

import android.view.View;

import com.drasavia.mobile.utils.CallDialogUtils;

class CallServicePhoneListener implements View.OnClickListener {

    final ExpressBookActivity activity;

    CallServicePhoneListener(ExpressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallDialogUtils.callPhone(activity, (activity.logis == null || activity.logis.getService_phone() == null ? "null" : activity.logis.getService_phone()));
    }
}
