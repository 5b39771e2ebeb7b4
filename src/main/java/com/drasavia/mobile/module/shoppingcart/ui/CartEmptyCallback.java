/*
 * Dialog action for the cart fragment that collapses the interest-goods area first and then calls
 * loadInterestGoods to fill it again.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.view.View;

import com.drasavia.mobile.utils.DialogUtil;

//隐藏兴趣商品区域并重新加载
class CartEmptyCallback implements DialogUtil.ActionCallback {

    final ShoppingCartFragment fragment;

    CartEmptyCallback(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.interestLayout.setVisibility(View.GONE);
        fragment.loadInterestGoods();
    }
}
