/*
 * Asks the activity list fragment for its next page each time the pull-to-refresh list reports
 * that its last item is visible.
 */
package com.drasavia.mobile.module.home.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ActivityListLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

    private final ActivityListFragment fragment;

    ActivityListLoadMoreListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        fragment.loadMore();
    }
}
