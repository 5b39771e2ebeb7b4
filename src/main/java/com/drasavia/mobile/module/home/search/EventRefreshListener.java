/*
 * Handles pull-to-refresh on the event results list by calling the fragment's resetList, so any
 * paging state is reset there rather than in the list.
 */
package com.drasavia.mobile.module.home.search;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class EventRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final SearchResultEventFragment fragment;

    EventRefreshListener(SearchResultEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.resetList();
    }
}
