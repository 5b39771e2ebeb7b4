/*
 * Ties the coupon screen's swipe-to-refresh gesture to the activity's reload;
 * DiscountCouponWebClient stops the spinner when the page finishes.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class DiscountCouponRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MeDiscountCouponActivity activity;

    DiscountCouponRefreshListener(MeDiscountCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
