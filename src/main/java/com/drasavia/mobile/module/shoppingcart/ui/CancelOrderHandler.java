/*
 * Handles the server reply to an order-cancel request. parseResponse turns the body into a root
 * entity through parseCancelResponse, and onSuccess casts that object back and passes it to
 * onCancelResult. On code 0 it only writes a log line tagged with the fragment's name. Any other
 * code is ignored, so nothing in the cart view changes here.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;
import android.util.Log;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import org.apache.http.Header;

class CancelOrderHandler extends JsonResponseHandler {
    final ShoppingCartFragment fragment;

    CancelOrderHandler(ShoppingCartFragment fragment, Activity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        // The cast only holds because parseResponse returns this entity type.
        onCancelResult(statusCode, headers, body, (MyJsonResonseStringParser.MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String body, boolean fromCache) throws Throwable {
        return parseCancelResponse(body, fromCache);
    }

    public void onCancelResult(int statusCode, Header[] headers, String body, MyJsonResonseStringParser.MyJsonRootEntity response) {
        if(response.code == 0) {
            Log.i(fragment.fragmentName, "取消成功");
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseCancelResponse(String body, boolean fromCache) throws Throwable {
        return MyJsonResonseStringParser.parseEntity(body);
    }
}
