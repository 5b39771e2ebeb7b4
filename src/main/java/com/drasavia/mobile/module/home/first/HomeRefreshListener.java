/*
 * Pull-to-refresh on the home list reloads all home data through the fragment's loadHomeData.
 */
package com.drasavia.mobile.module.home.first;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final HomeFragment fragment;
	
	HomeRefreshListener(HomeFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.loadHomeData();
	}
}
