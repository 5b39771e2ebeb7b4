/*
 * Turns the server reply to an add-to-cart request into a toast. The toast reports success when
 * the parsed body has a true result, and otherwise shows the server's message or a generic failure
 * text. The base handler takes the message and cancelable flag, so the request runs with a dialog
 * built from them.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.utils.JsonUtil;
import com.drasavia.mobile.utils.social.ToastUtils;
import com.drasavia.lib.util.StringUtils;

import org.json.JSONException;

class AddToCartResponseHandler extends SimpleDialogHttpResponseHandler1 {
    final MyFavouriteProductsFragment fragment;

    AddToCartResponseHandler(MyFavouriteProductsFragment fragment, Context context, String message, boolean dialogCancelable) {
        super(context, message, dialogCancelable);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess2(int requestCode, String content, int retryCount) {
        ModifyCartNum modifyCartNum = null;
        String msg = null;
        if (!StringUtils.isEmpty(content)) {
            try {
                // The body and the message are parsed in one try block, so if body parsing throws,
                // msg stays null and the generic failure text is used.
                modifyCartNum = new Gson().fromJson(
                        JsonUtil.parseBody(content), ModifyCartNum.class);
                msg = JsonUtil.parseMsg(content);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The null check covers both a parse exception and a body that Gson maps to null, and
            // either case falls to the failure branch.
            if (null != modifyCartNum && modifyCartNum.result) {
                ToastUtils.makeToast(context, R.string.add_goods_to_shoppingcart_success, Toast.LENGTH_SHORT).show();
            } else {
                // A non-empty server message wins over the bundled failure text. For example, a
                // false result with a message shows that message.
                if (!StringUtils.isEmpty(msg)) {

                    ToastUtils.makeToast(context,
                            msg, Toast.LENGTH_SHORT).show();
                } else
                    ToastUtils.makeToast(context,
                            R.string.add_goods_to_shoppingcart_failed, Toast.LENGTH_SHORT).show();
            }
        } else {

            // An empty response body counts as a failure and is never parsed.
            ToastUtils.makeToast(context,
                    R.string.add_goods_to_shoppingcart_failed, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onSuccessWithExtra(int requestCode, String msg, int retryCount, int resultCode) {

    }

    @Override
    public void onFailure2(int requestCode, int resultCode, String message, Throwable t, int retryCount) {

    }
}
