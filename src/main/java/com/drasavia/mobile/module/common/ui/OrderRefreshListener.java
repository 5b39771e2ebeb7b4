/*
 * Pull-to-refresh listener that reloads the order confirm page. The web view client stops the
 * spinner when the page finishes.
 */
package com.drasavia.mobile.module.common.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final OrderConfirmActivity activity;
	OrderRefreshListener(OrderConfirmActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		activity.reload();
	}
}
