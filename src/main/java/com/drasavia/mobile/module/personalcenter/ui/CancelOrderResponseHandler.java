/*
 * Handles the reply to a cancel request sent from the order detail screen. On success it shows a
 * toast and marks the activity result OK with order_status_change set to true, so the screen that
 * opened the detail can tell the order changed. It then reloads the detail in place. Server
 * messages and failure text are shown as toasts.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;

class CancelOrderResponseHandler extends SimpleDialogHttpResponseHandler1 {

    final OrderDetailActivity activity;

    CancelOrderResponseHandler(OrderDetailActivity activity, Context context, String message, boolean cancelable) {
        super(context, message, cancelable);
        this.activity = activity;
    }

    @Override
    public void onSuccess2(int action, String content, int tag) {
        Toast.makeText(context, R.string.cancel_order_success, Toast.LENGTH_SHORT).show();

        // The result is recorded before reloading, so it is already in place whenever the user
        // later leaves the detail screen.
        Intent intent = new Intent();
        intent.putExtra("order_status_change", true);
        activity.setResult(Activity.RESULT_OK, intent);

        activity.loadOrderDetail();
    }

    @Override
    public void onSuccessWithExtra(int action, String content, int tag, int extra) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure2(int action, int errorCode, String errorStr, Throwable e, int tag) {
        Toast.makeText(context, errorStr, Toast.LENGTH_SHORT).show();
    }
}
