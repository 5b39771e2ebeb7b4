/*
 * Routes the collect screen's swipe-to-refresh gesture to the activity's reload, and
 * MyCollectWebClient stops the spinner when the page finishes.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class MyCollectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MeMyCollectActivity activity;

    MyCollectRefreshListener(MeMyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
