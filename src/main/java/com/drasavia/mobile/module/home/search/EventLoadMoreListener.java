/*
 * Loads the next page of event search results whenever the pull-to-refresh list reports that its
 * last item has become visible.
 */
package com.drasavia.mobile.module.home.search;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class EventLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final SearchResultEventFragment fragment;

    EventLoadMoreListener(SearchResultEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        fragment.loadPage();
    }
}
