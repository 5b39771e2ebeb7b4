/*
 * Captures the OrderResult type so Gson can map an order response body onto an OrderResult object.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.shoppingcart.model.OrderResult;

class OrderResultTypeToken extends TypeToken<OrderResult> {
    final OrderResultResponseHandler owner;

    OrderResultTypeToken(OrderResultResponseHandler owner) {
        this.owner = owner;
    }
}
