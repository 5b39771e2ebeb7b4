/*
 * Retry callback from RequestLoader's error view; it restarts the exchange order list from page 1
 * through loadPage.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class ExchangeOrderListRetryListener implements RequestLoader.ReRequestListener {
	
	final ExchangeOrderListFragment fragment;

	ExchangeOrderListRetryListener(ExchangeOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void reRequest() {
		fragment.loadPage(1);
	}
}
