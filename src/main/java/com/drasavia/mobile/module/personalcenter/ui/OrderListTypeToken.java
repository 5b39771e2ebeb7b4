/*
 * Gives Gson the List<AfterSaleGoodsListBean> type for parsing order-list replies; the handler
 * passed in is stored but not read here.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.personalcenter.model.AfterSaleGoodsListBean;

import java.util.List;

class OrderListTypeToken extends TypeToken<List<AfterSaleGoodsListBean>> {

    OrderListResponseHandler2 handle;

    OrderListTypeToken(OrderListResponseHandler2 handle) {
        this.handle = handle;
    }
}
