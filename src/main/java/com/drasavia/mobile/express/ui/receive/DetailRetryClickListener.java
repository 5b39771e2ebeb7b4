/*
 * Retry-button handler for the logistics detail screen; it repeats the trace query with the
 * activity's current express number and id.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class DetailRetryClickListener implements View.OnClickListener {
	final ExpressLogisticsDetailActivity activity;

	DetailRetryClickListener(ExpressLogisticsDetailActivity activity) {
		this.activity = activity;
	}
	/**
	 * 点击后开始向服务器请求数据
	 */
	@Override
	public void onClick(View v) {
		activity.queryExpressTrace(activity.expressNo, activity.expressId);
	}
}
