/*
 * Retry action for the no-network view: it sets the list refreshing, which fires
 * DiscussRefreshListener and so calls refresh on the fragment.
 */
package com.drasavia.mobile.module.home.activity;

import android.view.View;

import com.drasavia.mobile.module.common.view.NoNetworkView;

class DiscussRetryListener implements NoNetworkView.OnRefreshListener {
    private final DiscussFragment fragment;

    DiscussRetryListener(DiscussFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh(View v) {
        fragment.listView.setRefreshing();
    }
}
