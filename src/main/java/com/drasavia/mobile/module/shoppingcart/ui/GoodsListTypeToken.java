/*
 * Captures the generic type List<GoodsInfo> so Gson can deserialize the cart response body into a
 * typed list.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.GoodsInfo;

import java.util.List;

class GoodsListTypeToken extends TypeToken<List<GoodsInfo>> {
    final GoodsListResponseHandler handler;

    GoodsListTypeToken(GoodsListResponseHandler handler) {
        this.handler = handler;
    }
}
