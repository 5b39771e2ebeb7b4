/*
 * Retry callback from RequestLoader's error view. It sends the order detail request again by
 * calling the activity's loadOrderDetail.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class ExchangeOrderDetailRetryListener implements RequestLoader.ReRequestListener {
	
	final ExchangeOrderDetailActivity activity;

	ExchangeOrderDetailRetryListener(ExchangeOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void reRequest() {
		activity.loadOrderDetail();
	}
}
