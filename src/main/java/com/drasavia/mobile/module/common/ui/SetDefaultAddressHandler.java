/*
 * Callbacks for the set-default-address request. A success toasts a confirmation and reloads the
 * list from page 1, and a server error toasts the server's message.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;

class SetDefaultAddressHandler extends SimpleHttpResponseHandler1 {

    final AddressListActivity activity;

    SetDefaultAddressHandler(AddressListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onRetry(int id, int progress) {
        super.onRetry(id, progress);
        // The adapter is redrawn whenever this callback runs, so rows show the current state.
        activity.addressListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess2(int statusCode, String response, int progress) {
        // The toast text is the success string with the exclamation mark string joined on.
        Toast.makeText(context,
                context.getResources().getString(
                        R.string.common_setting_default_succ
                ) +
                        context.getResources().getString(
                                R.string.exclamation_mark
                        ),
                Toast.LENGTH_SHORT
        ).show();
        // The list is reloaded from page 1 because the default mark can move between rows.
        activity.getAddressList(1);
    }

    @Override
    public void onFailure2(int statusCode, int errorCode, String msg, Throwable ex, int progress) {

    }

    @Override
    public void onSuccessWithExtra(int statusCode, String msg, int progress, int errorCode) {
        Toast.makeText(context,
                context.getResources().getString(R.string.common_setting_default_failed, msg),
                Toast.LENGTH_SHORT).show();
    }

}
