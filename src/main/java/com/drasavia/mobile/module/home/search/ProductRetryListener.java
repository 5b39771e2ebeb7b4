/*
 * Handles the no-network retry button for product results by putting the list back into its
 * refreshing state, instead of calling a load method directly.
 */
package com.drasavia.mobile.module.home.search;

import android.view.View;

import com.drasavia.mobile.module.common.view.NoNetworkView;

class ProductRetryListener implements NoNetworkView.OnRefreshListener {
    final SearchResultProductFragment fragment;

    ProductRetryListener(SearchResultProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(View retryButton) {
        fragment.listView.setRefreshing();
    }
}
