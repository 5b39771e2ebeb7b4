/*
 * Status filter that answers true for both checks on every status, so paging responses may be
 * retried and cached.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.drasavia.mobile.library.net.StatusFilter;

class CategroyPagingPolicy extends StatusFilter {
	final CategroyFragment fragment;

	CategroyPagingPolicy(CategroyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean isRetryable(int status) {
		return true;
	}

	@Override
	public boolean isCacheable(int status) {
		return true;
	}
}
