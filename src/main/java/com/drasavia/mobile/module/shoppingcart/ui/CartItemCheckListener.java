/*
 * Row listener in the cart adapter that copies a row's checkbox state into the cart model and then
 * refreshes that goods entry through loadGoodsInfo.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.view.View;
import android.widget.CheckBox;

import com.drasavia.lib.adaper.CommonAdapter;
import com.drasavia.mobile.module.common.model.GoodsInfo;

class CartItemCheckListener implements CommonAdapter.OnItemViewClickListener {
    final ShoppingCartFragment.CartAdapter outer;
    final int position;
    final CheckBox box;
    final GoodsInfo info;

    CartItemCheckListener(ShoppingCartFragment.CartAdapter outer,int position, CheckBox box, GoodsInfo info) {
        this.outer = outer;
        this.position = position;
        this.box = box;
        this.info = info;
    }

    @Override
    public void onItemClick(View v) {
        // A ticked box stores 1 and an unticked box stores 0. This listener does not toggle the
        // box itself, and position must still be a valid index into cartList.
        outer.fragment.cartList.get(position).checked = !box.isChecked() ? 0:1;
        outer.fragment.loadGoodsInfo(info);
    }

}
