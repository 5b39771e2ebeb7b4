/*
 * Opens MyFavouriteActivity with MyFavouriteActivity.TYPE_TOPICS as the KEY_COLLECTED_TYPE extra,
 * launched from the fragment through the OnLoginClickListener hook.
 * MyFavouriteType256ClickListener is the same except that it passes TYPE_PRODUCTS.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.listener.OnLoginClickListener;

class MyFavouriteType257ClickListener extends OnLoginClickListener {

    final PersonalcenterFragment fragment;

    MyFavouriteType257ClickListener(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLoggedInClick(View v) {
        Intent intent = new Intent(fragment.context,
                MyFavouriteActivity.class);
        intent.putExtra("KEY_COLLECTED_TYPE", MyFavouriteActivity.TYPE_TOPICS);
        fragment.startActivity(intent);
    }

}
