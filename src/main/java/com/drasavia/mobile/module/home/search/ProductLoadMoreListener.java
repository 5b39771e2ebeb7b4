/*
 * Requests more goods on the product search results fragment whenever the pull-to-refresh list
 * reports that its last item is visible.
 */
package com.drasavia.mobile.module.home.search;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ProductLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final SearchResultProductFragment fragment;

    ProductLoadMoreListener(SearchResultProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        fragment.loadGoods();
    }
}
