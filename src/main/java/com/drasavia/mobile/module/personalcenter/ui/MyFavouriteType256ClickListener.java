/*
 * Opens MyFavouriteActivity with MyFavouriteActivity.TYPE_PRODUCTS as the KEY_COLLECTED_TYPE
 * extra, launched from the fragment through the OnLoginClickListener hook.
 * MyFavouriteType257ClickListener is the same except that it passes TYPE_TOPICS.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;

class MyFavouriteType256ClickListener extends OnLoginClickListener {

    final PersonalcenterFragment fragment;

    MyFavouriteType256ClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        Intent intent = new Intent(fragment.context,
                MyFavouriteActivity.class);
        intent.putExtra("KEY_COLLECTED_TYPE", MyFavouriteActivity.TYPE_PRODUCTS);
        fragment.startActivity(intent);
    }

}
