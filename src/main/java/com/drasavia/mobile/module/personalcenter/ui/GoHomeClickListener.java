/*
 * Click handler that starts MainActivity with the extra tab_index set to 0; it builds the intent
 * from the fragment's context and starts it through the fragment itself.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.first.MainActivity;

/**
 * 跳转首页
 */
class GoHomeClickListener implements View.OnClickListener {

    final ExchangeOrderListFragment fragment;

    GoHomeClickListener(ExchangeOrderListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, MainActivity.class);
        intent.putExtra("tab_index", 0);
        fragment.startActivity(intent);
    }


}
