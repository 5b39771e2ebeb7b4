/*
 * Callbacks for the delete-address request, which run with a progress dialog. A success toasts a
 * message chosen by address type, removes the row from the adapter and shows the empty page once
 * no rows are left. A server error toasts a message that includes the server's text.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;

class DeleteAddressHandler extends SimpleDialogHttpResponseHandler1 {

    final AddressListActivity activity;
    final int position;

    DeleteAddressHandler(AddressListActivity activity, Context context, String prompt, int position) {
        super(context, prompt);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess2(int statusCode, String response, int progress) {
        int resId;
        // Type 1 uses the sender text, and types 2 and 3 both use the receiver text; any other
        // type gets the generic message.
        if (1 == activity.mAddrType) {
            resId = R.string.common_delete_sender_address_succ;
        } else if (2 == activity.mAddrType || 3 == activity.mAddrType) {
            resId = R.string.common_delete_receiver_address_succ;
        } else {
            resId = R.string.common_delete_address_succ;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        // The row is removed only when the adapter has a list and the index lies within it, so a
        // stale index leaves the list as it was.
        if (null != activity.addressListAdapter.getList() && position < activity.addressListAdapter.getList().size()) {
            activity.addressListAdapter.getList().remove(position);
            activity.addressListAdapter.notifyDataSetChanged();
        }
        // The empty page is checked after every success, even when no row was removed.
        if (activity.addressListAdapter.getCount() <= 0) activity.showAddressEmptyPage();
    }

    @Override
    public void onFailure2(int statusCode, int errorCode, String msg, Throwable ex, int progress) {

    }

    @Override
    public void onSuccessWithExtra(int statusCode, String msg, int progress, int errorCode) {
        String str;
        // Here only type 1 and type 2 have their own text; all other types, type 3 among them, get
        // the generic failure message with the server's message filled in.
        if (1 == activity.mAddrType) {
            str = activity.getString(R.string.common_delte_sender_address_failed, msg);
        } else if (2 == activity.mAddrType) {
            str = activity.getString(R.string.common_delete_receiver_address_failed, msg);
        } else {
            str = activity.getString(R.string.common_delete_address_failed, msg);
        }
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

}
