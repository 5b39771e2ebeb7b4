package com.drasavia.mobile.module.shoppingcart.ui;

import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.utils.DialogUtil;

/**
 * Dialog callback that deletes the goods item captured when the dialog was built.
 */
class GoodsActionListener implements DialogUtil.ActionCallback {
    final ShoppingCartFragment fragment;
    final GoodsInfo info;

    GoodsActionListener(ShoppingCartFragment fragment, GoodsInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onAction() {
        fragment.deleteGoods(info);
    }
}
