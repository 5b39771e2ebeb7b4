/*
 * Opens MyOrderActivity through the OnLoginClickListener hook with KEY_ORDER_TYPE set to 257. The
 * 258, 259 and 260 listeners differ only in that number, and MyOrderClickListener sends no type at
 * all.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;

class MyOrderType257ClickListener extends OnLoginClickListener {

    final PersonalcenterFragment fragment;

    MyOrderType257ClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        Intent intent = new Intent(fragment.context, MyOrderActivity.class);
        intent.putExtra("KEY_ORDER_TYPE", 257);
        fragment.startActivity(intent);
    }

}
