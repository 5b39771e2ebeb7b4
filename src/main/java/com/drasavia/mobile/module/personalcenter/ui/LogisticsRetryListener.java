/*
 * Retry hook for the logistics request loader; each retry runs the whole logistics load again
 * through loadLogistics.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class LogisticsRetryListener implements RequestLoader.ReRequestListener {
	
	final ShowLogisticsInfomationActivity activity;
	
	LogisticsRetryListener(ShowLogisticsInfomationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void reRequest() {
		activity.loadLogistics();
	}
}
