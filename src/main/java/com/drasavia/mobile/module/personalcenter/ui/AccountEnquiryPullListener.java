/*
 * Forwards the account enquiry list's pull-to-refresh gestures to the activity's order loader.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AccountEnquiryPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final AccountenquiryActivity activity;

    AccountEnquiryPullListener(AccountenquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Both pull directions pass the activity's current page value unchanged, and this listener
        // never advances or resets it.
        activity.loadOrders(activity.page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadOrders(activity.page);
    }
}
