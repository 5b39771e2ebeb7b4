/*
 * Routes the prize screen's swipe-to-refresh gesture to the activity's reload, and
 * MyPrizeWebClient stops the spinner when the page finishes.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class MyPrizeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MeMyPrizeActivity activity;

    MyPrizeRefreshListener(MeMyPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
