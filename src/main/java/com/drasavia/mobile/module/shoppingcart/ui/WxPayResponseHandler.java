/*
 * Handles the WeChat Pay order reply. parseResponse strips the wrapper with parseBody, Gson turns
 * the rest into WxPayInfo, and onSuccess passes that object straight to the activity's
 * sendWxPayRequest.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;

import org.apache.http.Header;

class WxPayResponseHandler extends JsonResponseHandler {
    final OrderPaymentActivity activity;

    WxPayResponseHandler(OrderPaymentActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        onWxPayInfo(statusCode, headers, body, (WxPayInfo) response);
    }

    @Override
    protected Object parseResponse(String body, boolean fromCache) throws Throwable {
        return parseWxPayInfo(body, fromCache);
    }

    /**
     * No status code is checked here, so the activity gets whatever the parse produced.
     */
    public void onWxPayInfo(int statusCode, Header[] headers, String body, WxPayInfo response) {
        activity.sendWxPayRequest(response);
    }

    protected WxPayInfo parseWxPayInfo(String body, boolean fromCache) throws Throwable {
        body = MyJsonResonseStringParser.parseBody(body);
        return getGson().fromJson(body, new WxPayInfoType(this).getType());
    }
}
