/*
 * Keeps the tab indicator in step with the order ViewPager. When a page is selected, a
 * TabSelectRunnable is posted on the activity's handler 5 ms later, instead of moving the
 * indicator inside the callback. The scroll callbacks are unused.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.support.v4.view.ViewPager;

import com.viewpagerindicator.TabPageIndicator;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {

    final MyOrderActivity activity;
    final TabPageIndicator indicator;

    OrderPageChangeListener(MyOrderActivity activity, TabPageIndicator indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Posting makes the indicator update run after this page-change callback has returned.
        activity.handler.postDelayed(new TabSelectRunnable(this, i), 5L);
    }

    @Override
    public void onPageScrollStateChanged(int i) { }
}
