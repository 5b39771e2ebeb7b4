/*
 * Gson type token whose getType gives List<GoodsInfo>; loadCartGoods uses it to build the parse
 * type for CartGoodsCallback.
 */
package com.drasavia.mobile.module.home.search;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.GoodsInfo;

import java.util.List;

class GoodsListToken extends TypeToken<List<GoodsInfo>> {

    final SearchResultProductFragment fragment;

    GoodsListToken(SearchResultProductFragment fragment) {
        this.fragment = fragment;
    }
}
