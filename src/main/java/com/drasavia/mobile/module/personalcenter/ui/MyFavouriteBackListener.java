/*
 * Finishes the favourites activity whenever the view it is attached to is clicked.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class MyFavouriteBackListener implements View.OnClickListener {
    final MyFavouriteActivity activity;

    MyFavouriteBackListener(MyFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
