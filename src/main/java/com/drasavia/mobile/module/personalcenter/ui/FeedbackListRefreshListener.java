/*
 * Pull-to-refresh callbacks for FeedbackListActivity. Pull-down sets isRefresh and page 1, so the
 * response handler replaces the list. Pull-up clears isRefresh, so results are appended, and it
 * leaves the decision to load more or stop to FeedbackListLoadMoreRunnable, posted on the
 * activity's handler.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FeedbackListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final  FeedbackListActivity activity;

    FeedbackListRefreshListener(FeedbackListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        activity. isRefresh = true;
        activity.  mPageIndex = 1;
        activity. doRequestFeedBackList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        activity.isRefresh = false;
        activity. handler.postDelayed(new FeedbackListLoadMoreRunnable(this), 0L);
    }
}
