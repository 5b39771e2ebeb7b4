/*
 * Handles the reply to a delete request sent from the order detail screen. On success it shows a
 * toast, sets an OK result with order_status_change true, and closes the screen, since a deleted
 * order has no detail left to reload. Server messages and failure text are shown as toasts.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;

class DeleteOrderResponseHandler extends SimpleDialogHttpResponseHandler1 {

    final OrderDetailActivity activity;

    DeleteOrderResponseHandler(OrderDetailActivity activity, Context context, String message, boolean cancelable) {
        super(context, message, cancelable);
        this.activity = activity;
    }

    @Override
    public void onSuccess2(int action, String content, int tag) {
        Toast.makeText(context, R.string.delete_order_success, Toast.LENGTH_SHORT).show();

        // The result must be set before finish, so the calling screen receives the change flag
        // when this activity closes.
        Intent intent = new Intent();
        intent.putExtra("order_status_change", true);
        activity.setResult(Activity.RESULT_OK, intent);

        activity.finish();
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
