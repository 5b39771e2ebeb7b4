/*
 * Fills OrderDetailActivity from the order detail reply. The body is parsed into orderData, the
 * shared field that the pay, logistics and after-sale listeners also read. On success the content
 * is shown and bindOrderDetail puts the data into the views. Whether orderData is still null
 * decides whether errors take over the screen or appear as toasts.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.utils.JsonUtil;

import org.json.JSONException;

class OrderDetailResponseHandler extends SimpleHttpResponseHandler1 {

    final OrderDetailActivity activity;

    OrderDetailResponseHandler(OrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onProgress(int action, int total) {
        super.onProgress(action, total);
        // The full-screen loader is shown only on the first load; a reload after a cancel keeps
        // the current detail visible.
        if (activity.orderData == null) {
            activity.contentLoader.showLoading();
        }
    }

    @Override
    public void onSuccess2(int action, String content, int tag) {
        try {
            // If the body is not valid JSON, orderData keeps any earlier value. A reload then
            // re-binds the old detail, while a first load falls to the prompt below.
            activity.orderData = new Gson().fromJson(JsonUtil.parseBody(content), OrderDetailBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (activity.orderData == null) {
            activity.contentLoader.showCommonPrompt(R.string.can_not_get_order_detail);
        } else {
            activity.contentLoader.showContent();
            activity.bindOrderDetail();
        }
    }

    @Override
    public void onSuccessWithExtra(int action, String content, int tag, int extra) {
        // Before any detail has been shown, the server message fills the screen; afterwards it is
        // only a toast.
        if (activity.orderData == null) {
            activity.contentLoader.showServerError(content);
        } else {
            Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure2(int action, int errorCode, String errorStr, Throwable e, int tag) {
        // The same rule applies here: with no data yet the error screen for errorCode is shown,
        // and otherwise errorStr appears as a toast.
        if (activity.orderData == null) {
            activity.contentLoader.showLoadingException(errorCode);
        } else {
            Toast.makeText(activity, errorStr, Toast.LENGTH_SHORT).show();
        }
    }

}
