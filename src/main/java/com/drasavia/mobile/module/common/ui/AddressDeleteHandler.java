/*
 * Shows the result of an address delete request for AddressInfoActivity and picks the toast text
 * from the activity's addressType. The SimpleDialogHttpResponseHandler1 base drives the response
 * callbacks. onSuccessWithExtra formats a failure string with the server's result text. onSuccess2
 * shows a success string and then closes the activity.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;

class AddressDeleteHandler extends SimpleDialogHttpResponseHandler1 {

    final AddressInfoActivity activity;

    AddressDeleteHandler(AddressInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessWithExtra(int requestCode, String result, int responseCode,
                                   int serverCode) {
        String msg;
        // Types 1 and 2 have their own strings, and any other value, 3 included, gets the generic
        // message. In onSuccess2, by contrast, type 3 shares the receiver string.
        if (1 == activity.addressType) {
            msg = activity.getString(R.string.common_delte_sender_address_failed, result);
        } else if (2 == activity.addressType) {
            msg = activity.getString(R.string.common_delete_receiver_address_failed, result);
        } else {
            msg = activity.getString(R.string.common_delete_address_failed, result);
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess2(int requestCode, String result, int responseCode) {
        int msg;
        if (1 == activity.addressType) {
            msg = R.string.common_delete_sender_address_succ;
        } else if (2 == activity.addressType || 3 == activity.addressType) {
            msg = R.string.common_delete_receiver_address_succ;
        } else {
            msg = R.string.common_delete_address_succ;
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // After a successful delete, the activity finishes with RESULT_CANCELED, and that is the
        // result code its caller receives.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onFailure2(int requestCode, int code, String message, Throwable error,
                           int extra) {

    }
}
