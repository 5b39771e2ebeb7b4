/*
 * Pages through the favourites activity's fragment list, one page per fragment in list order, and
 * gives each page a fixed title.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drasavia.mobile.R;

class MyFavouritePagerAdapter extends FragmentPagerAdapter {
    final MyFavouriteActivity activity;

    MyFavouritePagerAdapter(MyFavouriteActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on position: 0 gets the product title and every other position gets
        // the topic title, so a third fragment would also read as topic.
        return position == 0 ? activity.getString(R.string.product) : activity.getString(R.string.topic);
    }
}
