/*
 * Sends the user from the favourites fragment to the main activity with a tab_index extra of 0.
 * The main activity decides what that index selects.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.first.MainActivity;

class MyFavouriteGoShoppingListener implements View.OnClickListener {
    final MyFavouriteProductsFragment fragment;

    MyFavouriteGoShoppingListener(MyFavouriteProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, MainActivity.class);
        intent.putExtra("tab_index", 0);
        fragment.startActivity(intent);
    }
}
