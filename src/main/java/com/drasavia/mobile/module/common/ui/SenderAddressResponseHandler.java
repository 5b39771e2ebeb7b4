/*
 * Handles the sender address list response for SenderAddressInfo. For request code 23 it parses an
 * HttpResult holding a SenderInfo list and stores the list on the owner. It then builds a
 * SenderAddressAdapter over that list and attaches it to the owner's listView. A missing result or
 * body shows the not_pickup_address toast instead. The same toast appears when code 23 arrives
 * through onSuccessWithExtra, and other codes are ignored in both callbacks.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.adapter.SenderAddressAdapter;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

class SenderAddressResponseHandler extends SimpleHttpResponseHandler1 {
    private final SenderAddressInfo senderAddressInfo;

    SenderAddressResponseHandler(SenderAddressInfo senderAddressInfo, Context context) {
        super(context);
        this.senderAddressInfo = senderAddressInfo;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess2(int code, String content, int extra) {

        HttpResult<?> httpResult;

        // One Gson instance serves the whole call and is not kept between responses.
        Gson gson = new Gson();

        switch (code) {

            case 23: {
                Type resultType = new SenderListResultType(this).getType();
                httpResult = gson.fromJson(content, resultType);

                // Only a null result or null body counts as failure here.
                if (httpResult != null && httpResult.getBody() != null) {
                    // Replaces any earlier list. An empty list still counts as success and yields
                    // an empty adapter.
                    senderAddressInfo.senderInfos = (ArrayList<SenderInfo>) httpResult.getBody();

                    // context is cast to Activity, so the handler must be built with an Activity
                    // context. The adapter receives the owner and the same list object stored in
                    // senderInfos.
                    senderAddressInfo.adapter = new SenderAddressAdapter((Activity) context, senderAddressInfo, senderAddressInfo.senderInfos);
                    senderAddressInfo.listView.setAdapter(senderAddressInfo.adapter);


                } else {
                    ToastHelper.show(context, senderAddressInfo.getResources().getString(R.string.not_pickup_address), Toast.LENGTH_SHORT);
                    return;
                }

                break;
            }
            default:
                break;
        }

    }

    @Override
    public void onSuccessWithExtra(int code, String content, int extra, int originalStatus) {

        switch (code) {
            // Code 23 on this path gives the same toast as an empty parse in onSuccess2.
            case 23:
                ToastHelper.show(context, senderAddressInfo.getResources().getString(R.string.not_pickup_address), Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    /**
     * Request failures show no message.
     */
    @Override
    public void onFailure2(int code, int type, String content, Throwable error, int extra) {

    }

}
