/*
 * The no-network view's retry reloads home data through the same loadHomeData call as
 * pull-to-refresh.
 */
package com.drasavia.mobile.module.home.first;

import android.view.View;

import com.drasavia.mobile.module.common.view.NoNetworkView;

class HomeRetryListener implements NoNetworkView.OnRefreshListener{
	final HomeFragment fragment;
	
	HomeRetryListener(HomeFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onRefresh(View view) {
		fragment.loadHomeData();
	}
}
