/*
 * Selects the topics tab without animation when the activity's intent has KEY_COLLECTED_TYPE set
 * to the topics type. A missing intent or extra defaults to products and leaves the pager where it
 * is.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;

class MyFavouriteTabSelector implements Runnable {
    final MyFavouriteActivity activity;

    MyFavouriteTabSelector(MyFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = activity.getIntent();

        int collectType = intent != null ? intent.getIntExtra("KEY_COLLECTED_TYPE", MyFavouriteActivity.TYPE_PRODUCTS) : MyFavouriteActivity.TYPE_PRODUCTS;
        //商品 OR 专题贴
        if (collectType == MyFavouriteActivity.TYPE_TOPICS) {
            activity.viewPager.setCurrentItem(1, false);
        }
    }
}
