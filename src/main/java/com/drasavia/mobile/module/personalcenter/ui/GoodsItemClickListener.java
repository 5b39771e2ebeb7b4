/*
 * Cancels the favourite for the goods item bound to the tapped view. The view's tag must hold a
 * GoodsInfo because it is cast without a check.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.module.personalcenter.model.GoodsInfo;

class GoodsItemClickListener implements View.OnClickListener {
    final MyFavouriteProductsFragment.MyFavouriteProductsAdapter adapter;

    GoodsItemClickListener(MyFavouriteProductsFragment.MyFavouriteProductsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        //cancel the favourite
        adapter.fragment.cancelCollect((GoodsInfo) v.getTag());
    }
}
