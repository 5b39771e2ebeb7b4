/*
 * Click handler that re-runs the express trace query with the express number and id stored on the
 * detail activity at click time.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class DetailRefreshClickListener implements View.OnClickListener {
	final ExpressLogisticsDetailActivity activity;

	DetailRefreshClickListener(ExpressLogisticsDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.queryExpressTrace(activity.expressNo, activity.expressId);
	}
}
