package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import org.apache.http.Header;

/**
 * Handles the reply for one cart item update. position is the row index captured when the request
 * was made.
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
            // The row at the captured position is unselected first, then the cart is loaded again.
            fragment.changeSelectToUnselect(position);
            fragment.loadCart();
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseItemUpdateResponse(String body, boolean fromCache) throws Throwable {
        return MyJsonResonseStringParser.parseEntity(body);
    }
}
