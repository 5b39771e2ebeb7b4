/*
 * Opens the goods detail screen when a result row is tapped, passing the goods id, activity id,
 * activity type and a search source label as extras.
 */
package com.drasavia.mobile.module.home.search;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.home.model.GoodsItemBean;

class CommodityClickListener implements View.OnClickListener {

    final SearchResultProductAdapter adapter;
    final GoodsItemBean item;

    CommodityClickListener(SearchResultProductAdapter adapter, GoodsItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("com.drasavia.mobile.action.COMMODITY_DETAIL");
        intent.putExtra("goods_id", item.id);
        intent.putExtra("act_id", item.act_id);
        intent.putExtra("act_type", item.act_type);
        //设置来源
        intent.putExtra("source", adapter.fragment.getActivity().getResources().getString(R.string.comDetail_source_search));
        // Started for a result through the fragment, so the fragment's onActivityResult runs on
        // return and reloads cart counts that the detail screen may have changed.
        adapter.fragment.startActivityForResult(intent, 2);
    }
}
