/*
 * Status filter for the commodity fragment's requests that reports every status code as both
 * retryable and cacheable.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.drasavia.mobile.library.net.StatusFilter;

class CommodityNetCallback extends StatusFilter {
	final CommodityFragment fragment;

	CommodityNetCallback(CommodityFragment commodityfragment) {
		super();
		fragment = commodityfragment;
	}

	@Override
	public boolean isRetryable(int i) {
		return true;
	}

	@Override
	public boolean isCacheable(int i) {
		return true;
	}
}
