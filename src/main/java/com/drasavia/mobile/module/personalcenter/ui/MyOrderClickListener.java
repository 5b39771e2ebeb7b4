/*
 * Opens MyOrderActivity through the OnLoginClickListener hook with no KEY_ORDER_TYPE extra. The
 * MyOrderType257 to 260 listeners each pass one fixed type instead.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;

class MyOrderClickListener extends OnLoginClickListener {

    final PersonalcenterFragment fragment;

    MyOrderClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        Intent intent = new Intent(fragment.context, MyOrderActivity.class);
        fragment.startActivity(intent);
    }

}
