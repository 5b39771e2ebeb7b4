/*
 * Opens the shopping cart screen with an implicit intent that carries the app's cart action
 * string, so the activity that declares this action handles it.
 */
package com.drasavia.mobile.module.home.search;

import android.content.Intent;
import android.view.View;

class ShoppingCartClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    ShoppingCartClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent("com.drasavia.mobile.action.SHOPPINGCART"));
    }
}
