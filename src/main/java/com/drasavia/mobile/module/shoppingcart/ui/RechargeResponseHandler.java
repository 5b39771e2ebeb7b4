/*
 * Handles the recharge reply that starts an Alipay payment. The body is parsed into a root entity.
 * On code 0 its body field is handed to a new AlipayPayThread as the order string; that thread
 * pays and reports back through the activity's handler. Any other code shows a fixed
 * recharge-failed toast.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import org.apache.http.Header;

class RechargeResponseHandler extends JsonResponseHandler {
    final OrderPaymentActivity activity;

    RechargeResponseHandler(OrderPaymentActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        onRechargeResult(statusCode, headers, body, (MyJsonResonseStringParser.MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String s, boolean fromCache) throws Throwable {
        return parseRechargeResponse(s, fromCache);
    }

    public void onRechargeResult(int statusCode, Header[] headers, String body, MyJsonResonseStringParser.MyJsonRootEntity response) {
        if(response.code == 0) {
            body = response.body;
            // PayTask.pay blocks, so it runs on its own thread, and a new thread is started for
            // each successful reply.
            AlipayPayThread alipayPayThread = new AlipayPayThread(this, body);
            alipayPayThread.start();
        } else {
            activity.toast("充值失败");
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseRechargeResponse(String body, boolean fromCache) throws Throwable {
        return MyJsonResonseStringParser.parseEntity(body);
    }
}
