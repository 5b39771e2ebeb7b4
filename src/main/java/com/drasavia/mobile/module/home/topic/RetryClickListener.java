/*
 * Retry action of the no-network view. It puts the pull-to-refresh list into its refreshing state
 * instead of calling reload directly, so the list shows its refresh indicator.
 */
package com.drasavia.mobile.module.home.topic;

import android.view.View;

import com.drasavia.mobile.module.common.view.NoNetworkView;

class RetryClickListener implements NoNetworkView.OnRefreshListener {
    final TopicListFragement listFragment;

    RetryClickListener(TopicListFragement listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onRefresh(View view) {
        listFragment.listView.setRefreshing();
    }
}
