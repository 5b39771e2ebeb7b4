/*
 * Status filter for the detail fragment's requests that reports every status code as both
 * retryable and cacheable.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.drasavia.mobile.library.net.StatusFilter;

class DetailNetCallback extends StatusFilter {
	final DetailFragment fragment;

	DetailNetCallback(DetailFragment detailfragment) {
		super();
		fragment = detailfragment;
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
