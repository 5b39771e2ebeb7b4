/*
 * Sends the user from the order list to MainActivity with tab_index 0, the same way as the
 * favourites screen's home button.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.first.MainActivity;

class OrderListHomeClickListener implements View.OnClickListener {

    final OrderListFragment fragment;

    OrderListHomeClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, MainActivity.class);
        intent.putExtra("tab_index", 0);
        fragment.startActivity(intent);
    }
}
