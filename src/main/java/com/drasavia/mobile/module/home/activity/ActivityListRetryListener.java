/*
 * Retry handler for the no-network view: it puts the list into its refreshing state, so loading
 * runs through whichever refresh listener the list has.
 */
package com.drasavia.mobile.module.home.activity;

import android.view.View;

import com.drasavia.mobile.module.common.view.NoNetworkView;

class ActivityListRetryListener implements NoNetworkView.OnRefreshListener {
    private final ActivityListFragment fragment;

    ActivityListRetryListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(View view) {
        fragment.listView.setRefreshing();
    }
}
