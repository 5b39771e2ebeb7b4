package com.drasavia.mobile.module.shoppingcart.ui;

import com.drasavia.mobile.utils.DialogUtil;

/**
 * Dialog callback that refreshes the cart without naming a goods item.
 */
class CartRefreshListener implements DialogUtil.ActionCallback {
    final ShoppingCartFragment fragment;

    CartRefreshListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.refreshCart(null);
    }
}
