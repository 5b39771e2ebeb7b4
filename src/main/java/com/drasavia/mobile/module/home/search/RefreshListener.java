/*
 * Pull-to-refresh handler for the product list. It calls the fragment's reload, which restarts
 * from the first page; the reply then ends the refresh indicator.
 */
package com.drasavia.mobile.module.home.search;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final SearchResultProductFragment fragment;

    RefreshListener(SearchResultProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.reload();
    }
}
