package com.drasavia.mobile.module.shoppingcart.ui;

import com.drasavia.mobile.utils.DialogUtil;

/**
 * Dialog callback that deletes every checked row, naming no goods item.
 */
class CartRefreshListener implements DialogUtil.ActionCallback {
    final ShoppingCartFragment fragment;

    CartRefreshListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.deleteGoods(null);
    }
}
