/*
 * Pull-to-refresh listener for ReceivedHistoryActicity: pulling down restarts from page 1 with
 * refreshing set, and pulling up loads the activity's current page unless every bill is already
 * loaded.
 */
package com.drasavia.mobile.express.ui.receive;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HistoryRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
   
    private final ReceivedHistoryActicity activity;

    HistoryRefreshListener(ReceivedHistoryActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page = 1;
        activity.refreshing = true;
        activity.loadPage(activity.page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.refreshing = false;
        // When bills already hold totalCount items, for example 20 of 20, pull-up is turned off by
        // limiting the list to pull-from-start.
        if (activity.bills.size() >= activity.totalCount) {
            activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            activity.loadPage(activity.page);
        }
    }
}
