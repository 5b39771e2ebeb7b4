/*
 * Gson type token that lets CartInfoHandler deserialize the body as CartInfo; the handler field is
 * only stored.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.shoppingcart.model.CartInfo;

class CartInfoType extends TypeToken<CartInfo> {
    final CartInfoHandler handler;

    CartInfoType(CartInfoHandler handler) {
        this.handler = handler;
    }
}
