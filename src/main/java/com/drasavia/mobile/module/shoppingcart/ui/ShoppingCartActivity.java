/*
 * Screen that hosts ShoppingCartFragment with its showLeft argument set to true.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.os.Bundle;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.MyBaseFragmentActivity2;

public class ShoppingCartActivity extends MyBaseFragmentActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // A recreated activity gets its fragment back from the saved state, so a new fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            Bundle data = new Bundle();
            data.putBoolean("showLeft", true);
            ShoppingCartFragment fragment = new ShoppingCartFragment();
            fragment.setArguments(data);
            replaceFragment(fragment);
        }
    }

}
