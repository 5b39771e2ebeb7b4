package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.module.personalcenter.model.GoodsInfo;

class GoodsItemActionClickListener implements View.OnClickListener {
    final MyFavouriteProductsFragment.MyFavouriteProductsAdapter adapter;

    GoodsItemActionClickListener(MyFavouriteProductsFragment.MyFavouriteProductsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The goods to add to the cart come from the view tag, which must be a GoodsInfo or the
        // cast fails.
        adapter.fragment.addToCart((GoodsInfo) v.getTag());
    }
}
