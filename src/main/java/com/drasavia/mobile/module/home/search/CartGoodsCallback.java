/*
 * Receives the cart's goods list and copies each entry's goods_count onto every result row whose
 * id equals its goods_id, then redraws the list. Null entries are skipped, and a null list leaves
 * the rows and the display as they were.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.home.model.GoodsItemBean;

import java.lang.reflect.Type;
import java.util.List;

class CartGoodsCallback extends JsonResponseHandler2<List<GoodsInfo>> {

    final SearchResultProductFragment fragment;

    CartGoodsCallback(SearchResultProductFragment fragment, Type type) {
        super(type);
        this.fragment = fragment;
    }

    @Override
    public void handleResult(List<GoodsInfo> responseResult, MyJsonResonseStringParser.MyJsonRootEntity data, String message) {
        if (responseResult != null) {
            for (GoodsInfo temp : responseResult) {
                if (temp != null){
                    // Rows whose id does not appear in the cart list keep their previous count.
                    for (int i = 0; i < fragment.adapter.getCount(); i++) {
                        GoodsItemBean item = fragment.adapter.getItem(i);
                        if (temp.goods_id == item.id) {
                            item.incart_count = temp.goods_count;
                        }
                    }
                }
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
