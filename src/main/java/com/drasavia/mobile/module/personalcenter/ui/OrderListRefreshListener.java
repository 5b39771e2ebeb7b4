/*
 * Pull-to-refresh handler for the order list: pulling down reloads page 1, and pulling up asks for
 * the page after the adapter's current one.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final OrderListFragment fragment;

    OrderListRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadOrderList(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, if the adapter is on page 2, a pull-up requests page 3.
        fragment.loadOrderList(fragment.adapter.getCurrentPage() + 1);
    }
}
