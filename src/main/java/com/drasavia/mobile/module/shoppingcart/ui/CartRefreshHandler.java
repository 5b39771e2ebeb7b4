/*
 * Handles the reply to a cart update request. The body is parsed into a root entity, and only on
 * code 0 does the fragment recompute its select-all state and then its total. Any nonzero code
 * leaves the fragment untouched and shows no message.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import org.apache.http.Header;

class CartRefreshHandler extends JsonResponseHandler {
    final ShoppingCartFragment fragment;

    CartRefreshHandler(ShoppingCartFragment fragment, Activity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        onRefreshResult(statusCode, headers, body, (MyJsonResonseStringParser.MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String body, boolean fromCache) throws Throwable {
        return parseRefreshResponse(body, fromCache);
    }

    /**
     * statusCode, headers and body go unused; only response.code decides.
     */
    public void onRefreshResult(int statusCode, Header[] headers, String body, MyJsonResonseStringParser.MyJsonRootEntity response) {
        if(response.code == 0) {
            fragment.updateSelectAll();
            fragment.updateTotal();
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseRefreshResponse(String body, boolean fromCache) throws Throwable {
        return MyJsonResonseStringParser.parseEntity(body);
    }
}
