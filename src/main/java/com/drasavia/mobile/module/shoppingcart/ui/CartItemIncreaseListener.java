/*
 * Plus-button listener for a cart row that raises the model's goods count by one and sends the new
 * count right away.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.view.View;
import android.widget.CheckBox;

import com.drasavia.lib.adaper.CommonAdapter;
import com.drasavia.mobile.module.common.model.GoodsInfo;

class CartItemIncreaseListener implements CommonAdapter.OnItemViewClickListener {

    final ShoppingCartFragment.CartAdapter outer;
    final int position;
    final CheckBox box;
    final GoodsInfo info;

    CartItemIncreaseListener(ShoppingCartFragment.CartAdapter outer,int position,CheckBox box,GoodsInfo info) {
        this.outer = outer;
        this.position = position;
        this.box = box;
        this.info = info;
    }

    @Override
    public void onItemClick(View v) {
        outer.fragment.cartTag = "add";
        outer.fragment.cartList.get(position).goods_count++;

        if (!outer.fragment.editMode) {
            // actionType is 1 when the row's box is ticked and 0 otherwise. In edit mode,
            // submitOrder receives the goods instead, with a null first argument.
            int actionType = box.isChecked() ? 1 : 0;
            outer.fragment.changeGoodsCount(info, actionType);
        } else {
            outer.fragment.submitOrder(null,info);
        }
    }


}
