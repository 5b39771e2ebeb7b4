/*
 * Row listener that flips the row's checkbox itself, then records the new state in the cart model
 * and refreshes that goods entry.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.view.View;
import android.widget.CheckBox;

import com.drasavia.lib.adaper.CommonAdapter;
import com.drasavia.mobile.module.common.model.GoodsInfo;

class CartItemToggleListener implements CommonAdapter.OnItemViewClickListener {
    final ShoppingCartFragment.CartAdapter outer;
    final CheckBox box;
    final int position;
    final GoodsInfo info;

    CartItemToggleListener(ShoppingCartFragment.CartAdapter outer, CheckBox box, int position, GoodsInfo info) {
        this.outer = outer;
        this.box = box;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onItemClick(View v) {
        box.setChecked(!box.isChecked());
        // This is read after setChecked, so a box that was ticked becomes unticked and stores 0,
        // and an unticked box stores 1.
        outer.fragment.cartList.get(position).checked = !box.isChecked() ? 0:1;
        outer.fragment.loadGoodsInfo(info);
    }

}
