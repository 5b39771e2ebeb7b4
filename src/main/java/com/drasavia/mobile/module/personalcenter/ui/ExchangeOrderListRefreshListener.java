/*
 * Pull-to-refresh callbacks for the exchange order list. Pulling down reloads page 1, and pulling
 * up requests the page that the list adapter reports through getCurrentPage, so the adapter and
 * loadPage keep track of paging.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ExchangeOrderListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	
	final ExchangeOrderListFragment fragment;
	
	ExchangeOrderListRefreshListener(ExchangeOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.loadPage(1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		int page = fragment.orderListAdapter.getCurrentPage();
		fragment.loadPage(page);
	}
}
