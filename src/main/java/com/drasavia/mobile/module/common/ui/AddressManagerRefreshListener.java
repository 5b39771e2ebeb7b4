/*
 * Pull-to-refresh listener for the address manager list: pulling down reloads page 1 through
 * loadAddressList, and pulling up has no action here.
 */
package com.drasavia.mobile.module.common.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AddressManagerRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final AddressManagerActivity activity;

    AddressManagerRefreshListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadAddressList(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

}
