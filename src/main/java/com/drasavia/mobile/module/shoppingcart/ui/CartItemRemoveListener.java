/*
 * Row listener that hands its fixed goods entry to the fragment's deleteGoods. Unlike the decrease
 * listener, it skips the confirmation step.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.view.View;

import com.drasavia.lib.adaper.CommonAdapter;
import com.drasavia.mobile.module.common.model.GoodsInfo;

class CartItemRemoveListener implements CommonAdapter.OnItemViewClickListener {

    final GoodsInfo info;
    final ShoppingCartFragment.CartAdapter outer;

    CartItemRemoveListener(ShoppingCartFragment.CartAdapter outer, GoodsInfo info) {
        this.outer = outer;
        this.info = info;
    }

    @Override
    public void onItemClick(View v) {
        outer.fragment.deleteGoods(info);
    }

}
