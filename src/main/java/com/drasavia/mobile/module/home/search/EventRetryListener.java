/*
 * Handles the no-network retry button for event results by putting the list back into its
 * refreshing state, instead of calling a load method directly.
 */
package com.drasavia.mobile.module.home.search;

import android.view.View;

import com.drasavia.mobile.module.common.view.NoNetworkView;

class EventRetryListener implements NoNetworkView.OnRefreshListener {
    final SearchResultEventFragment fragment;

    EventRetryListener(SearchResultEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(View retryButton) {
        fragment.listView.setRefreshing();
    }
}
