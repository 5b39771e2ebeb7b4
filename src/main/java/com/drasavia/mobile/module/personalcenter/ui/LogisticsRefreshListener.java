/*
 * Pull-down on the logistics list reloads the tracking data through loadLogistics. Pull-up does
 * nothing, which matches LogisticsInfoHandler allowing only pull-from-start.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class LogisticsRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	
	final ShowLogisticsInfomationActivity activity;
	
	LogisticsRefreshListener(ShowLogisticsInfomationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadLogistics();
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	
	}
}
