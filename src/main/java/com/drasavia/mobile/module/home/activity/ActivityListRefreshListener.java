/*
 * Turns a pull-down gesture on the activity list into a call to the fragment's refresh method; the
 * refreshView argument is not used.
 */
package com.drasavia.mobile.module.home.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ActivityListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final ActivityListFragment fragment;

    ActivityListRefreshListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refresh();
    }
}
