/*
 * Handles a tap on a row's minus button by asking a new CartCountHelper to move the item's cart
 * count down by one. From 1 this deletes the entry; from 0 the target is -1, so changeCount sends
 * nothing.
 */
package com.drasavia.mobile.module.home.search;

import android.view.View;

import com.drasavia.mobile.library.view.NumberView;
import com.drasavia.mobile.module.home.model.GoodsItemBean;

class MinusClickListener implements NumberView.OnNumberClickListener {

    final SearchResultProductAdapter adapter;
    final GoodsItemBean item;
    final NumberView numberView;

    MinusClickListener(SearchResultProductAdapter adapter, GoodsItemBean item, NumberView numberView) {
        this.adapter = adapter;
        this.item = item;
        this.numberView = numberView;
    }

    @Override
    public void onNumberClicked(View view) {
        CartCountHelper.forActivity(adapter.fragment.getActivity())
                .setGoodsInfo(item.id, item.act_id, item.act_type)
                .setChangeListener(new MinusCountCallback(this))
                .changeCount(item.incart_count, item.incart_count - 1);
    }
}
