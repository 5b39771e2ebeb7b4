package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import org.apache.http.Header;

/**
 * Handles the reply for the select-all update. position holds the checked value (1 or 0) that was
 * sent.
 */
class CartItemUpdateHandler extends JsonResponseHandler {
    final ShoppingCartFragment fragment;
    final int position;

    CartItemUpdateHandler(ShoppingCartFragment fragment, Activity activity, int position) {
        super(activity);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        onItemUpdateResult(statusCode, headers, body, (MyJsonResonseStringParser.MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String body, boolean fromCache) throws Throwable {
        return parseItemUpdateResponse(body, fromCache);
    }

    public void onItemUpdateResult(int statusCode, Header[] headers, String body, MyJsonResonseStringParser.MyJsonRootEntity response) {
        // Failure codes leave the selection and the cart untouched.
        if(response.code == 0) {
            // Every row takes the captured checked value first, then the cart is loaded again.
            fragment.setAllChecked(position);
            fragment.loadCart();
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseItemUpdateResponse(String body, boolean fromCache) throws Throwable {
        return MyJsonResonseStringParser.parseEntity(body);
    }
}
