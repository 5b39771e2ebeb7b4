/*
 * Pull-to-refresh listener for UnTakeFragment: pulling down resets pageIndex to 1 in replace mode,
 * and pulling up switches to append mode and requests the page that the last reply set.
 */
package com.drasavia.mobile.express.ui.receive;

import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class UnTakeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    
    private final UnTakeFragment fragment;

    UnTakeRefreshListener(UnTakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.pageIndex = 1;
        fragment.isRefreshing = true;
        fragment.requestOrders(fragment.pageIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.isRefreshing = false;
        Log.e(fragment.TAG, "" + fragment.pageIndex);
        // When everything is loaded, for example 30 of 30, pull-up is disabled and no request is
        // sent.
        if (fragment.bills.size() >= fragment.totalCount) {
            fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            return;
        }
        
        fragment.requestOrders(fragment.pageIndex);
    }
}
