/*
 * Handles a tap on a result row's plus button. It builds a fresh CartCountHelper for the
 * fragment's activity and asks the server to raise the item's cart count by one. The reply goes to
 * AddCountCallback, which reaches the item, view and adapter back through this listener.
 */
package com.drasavia.mobile.module.home.search;

import android.view.View;

import com.drasavia.mobile.library.view.NumberView;
import com.drasavia.mobile.module.home.model.GoodsItemBean;

class AddClickListener implements NumberView.OnNumberClickListener {

    final SearchResultProductAdapter adapter;
    final GoodsItemBean item;
    final NumberView numberView;

    AddClickListener(SearchResultProductAdapter adapter, GoodsItemBean item, NumberView numberView) {
        this.adapter = adapter;
        this.item = item;
        this.numberView = numberView;
    }

    @Override
    public void onNumberClicked(View view) {
        CartCountHelper.forActivity(adapter.fragment.getActivity())
                .setGoodsInfo(item.id, item.act_id, item.act_type)
                .setChangeListener(new AddCountCallback(this))
                .changeCount(item.incart_count, item.incart_count + 1);
    }
}
