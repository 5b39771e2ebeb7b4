/*
 * Status filter that returns true for every status code, so each response may be both retried and
 * cached.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.drasavia.mobile.library.net.StatusFilter;

class CategroyDefaultPolicy extends StatusFilter{
		final CategroyFragment fragment;
		CategroyDefaultPolicy(CategroyFragment fragment){
			this.fragment =fragment;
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
