/*
 * Reports the outcome of cancelling a favourite product. Success shows a long toast and then
 * reloads the fragment from its first page; other results show a short toast with the server or
 * failure message.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.utils.social.ToastUtils;

class CancelFavouriteResponseHandler extends SimpleDialogHttpResponseHandler1 {
    final MyFavouriteProductsFragment fragment;

    CancelFavouriteResponseHandler(MyFavouriteProductsFragment fragment, Context context, String message, boolean dialogCancelable) {
        super(context, message, dialogCancelable);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess2(int requestCode, String content, int retryCount) {
        ToastUtils.makeToast(context,
                R.string.cancel_favourite_success, Toast.LENGTH_LONG).show();
        //success refresh the list
        fragment.loadPage(1);
    }

    @Override
    public void onSuccessWithExtra(int requestCode, String msg, int retryCount, int resultCode) {
        // msg is the server text for a non-success result and is shown as is.
        ToastUtils.makeToast(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure2(int requestCode, int resultCode, String message, Throwable t, int retryCount) {
        ToastUtils.makeToast(context, message, Toast.LENGTH_SHORT).show();
    }
}
