/*
 * Handles the reply to a delete request made from the order list. On plain success it shows a
 * toast and reloads the list from page 1, so the removed order drops out of the list.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;

class DeleteOrderListResponseHandler extends SimpleDialogHttpResponseHandler1 {

    final OrderListFragment fragment;

    DeleteOrderListResponseHandler(OrderListFragment fragment, Context context, String message, boolean cancelable) {
        super(context, message, cancelable);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess2(int action, String content, int tag) {
        Toast.makeText(context, R.string.delete_order_success, Toast.LENGTH_SHORT).show();
        fragment.loadOrderList(1);
    }

    /**
     * Left empty: a server message or failure reply for a list delete produces no toast here,
     * unlike the detail-screen handler.
     */
    @Override
    public void onSuccessWithExtra(int action, String content, int tag, int extra) {
    }

    @Override
    public void onFailure2(int action, int errorCode, String errorStr, Throwable e, int tag) {
    }
}
