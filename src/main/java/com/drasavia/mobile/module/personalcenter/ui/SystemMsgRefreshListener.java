/*
 * Maps pulls on the message list to page loads. Pulling down reloads page 1, and pulling up asks
 * for the page after the adapter's current one, for example page 3 after page 2.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SystemMsgRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	
	final SystemMsgNewActivity activity;
	
	SystemMsgRefreshListener(SystemMsgNewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadPage(1);
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadPage(activity.adapter.getCurrentPage() + 1);
	}
}
