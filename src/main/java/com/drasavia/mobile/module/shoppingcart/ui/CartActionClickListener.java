/*
 * Click listener that reloads the shopping cart by calling the fragment's refreshData each time
 * the bound view is tapped.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.view.View;

class CartActionClickListener implements View.OnClickListener {

    final ShoppingCartFragment fragment;

    CartActionClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.refreshData();
    }
}
