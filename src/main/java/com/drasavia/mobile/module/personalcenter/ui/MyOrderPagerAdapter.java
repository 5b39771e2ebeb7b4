/*
 * Supplies the order screen's ViewPager with five fixed tabs. Each page is a fragment taken from
 * the activity's fragments list by position, and each tab title comes from a string resource. The
 * activity must fill fragments with at least five entries before the pager asks for pages.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drasavia.mobile.R;

class MyOrderPagerAdapter extends FragmentPagerAdapter {

    final MyOrderActivity activity;

    MyOrderPagerAdapter(MyOrderActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // The count is fixed at 5 whatever the list holds, so a null or short fragments list must
        // fail here rather than return a missing page.
        if (activity.fragments == null || position >= activity.fragments.size()) {
            throw new IllegalArgumentException("Error fragment count from getCount...");
        }
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        // 全部 + 待付款 + 待发货 + 待收货 + 待回款
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 to 4 map to all, awaiting payment, awaiting dispatch, awaiting receipt and
        // the returns tab. Any other position gets the literal "unknown".
        if (position == 0) {
            return activity.getString(R.string.all_order);
        }
        if (1 == position) {
            return activity.getString(R.string.need_do_payment);
        }
        if (2 == position) {
            return activity.getString(R.string.need_dispatch_goods);
        }
        if (3 == position) {
            return activity.getString(R.string.need_receive_goods);
        }
        if (4 == position) {
            return activity.getString(R.string.need_returns_goods);
        }
        return "unknown";
    }
}
