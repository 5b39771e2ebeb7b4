/*
 * Gson type token that keeps the GoodsInfo element type of the list for deserialization; the
 * handler field is only stored.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.GoodsInfo;

import java.util.List;

class GoodsListType extends TypeToken<List<GoodsInfo>> {
    final GoodsListHandler handler;

    GoodsListType(GoodsListHandler handler) {
        this.handler = handler;
    }
}
