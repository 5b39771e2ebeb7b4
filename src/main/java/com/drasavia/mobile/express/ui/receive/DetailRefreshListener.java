/*
 * Pull-to-refresh listener for the logistics list: each pull re-runs the activity's trace query
 * with its stored express number and id, the same call that the refresh and retry buttons make.
 */
package com.drasavia.mobile.express.ui.receive;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class DetailRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final ExpressLogisticsDetailActivity activity;

	DetailRefreshListener(ExpressLogisticsDetailActivity activity) {
		this.activity = activity;
	}
	/**
	 * logisListView 在刷新时,重新访问服务器上的物流信息
	 */
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.queryExpressTrace(activity.expressNo, activity.expressId);
	}
}
