/*
 * Maps the pull-down gesture on the comment list to refresh, which clears the rows and loads page
 * 1 again; the refreshView argument is ignored.
 */
package com.drasavia.mobile.module.home.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class DiscussRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final DiscussFragment fragment;

    DiscussRefreshListener(DiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refresh();
    }
}
