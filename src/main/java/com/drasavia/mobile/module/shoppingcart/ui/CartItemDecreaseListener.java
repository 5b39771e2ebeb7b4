/*
 * Minus-button listener for a cart row. When the shown count is 1 it asks the user to confirm
 * deletion. Otherwise it lowers the model count by one and sends the change, through
 * changeGoodsCount in normal mode or submitOrder in edit mode.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.view.View;
import android.widget.CheckBox;

import com.drasavia.lib.adaper.CommonAdapter;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.GoodsInfo;

class CartItemDecreaseListener implements CommonAdapter.OnItemViewClickListener {


    final ShoppingCartFragment.CartAdapter outer;
    final CommonAdapter.ViewHolder holder;
    final GoodsInfo info;
    final int position;
    final CheckBox box;

    CartItemDecreaseListener(ShoppingCartFragment.CartAdapter outer, CommonAdapter.ViewHolder holder, GoodsInfo info, int position, CheckBox box) {
        this.outer = outer;
        this.holder = holder;
        this.info = info;
        this.position = position;
        this.box = box;
    }

    @Override
    public void onItemClick(View v) {
        outer.fragment.cartTag = "del";
        // The shown text must parse as an integer, or parseInt throws NumberFormatException. For
        // example, the text "1" leads to the delete confirmation, while "3" falls through to the
        // decrement.
        if (Integer.parseInt(holder.getText2(R.id.tv_goodsCount)) == 1) {
            // 确认删除
            outer.fragment.confirmDeleteGoods(info);
        } else if (outer.fragment.cartList.get(position).goods_count != 1) {
            outer.fragment.cartList.get(position).goods_count--;
            if (!outer.fragment.editMode) {
                int actionType = box.isChecked() ? 1 : 0;
                outer.fragment.changeGoodsCount(info, actionType);
            } else {
                outer.fragment.submitOrder(null, info);
            }
        }

    }


}
