/*
 * Retry click handler that triggers the same fragment loadData call as the reload listener.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.view.View;

class RetryOnClickListener implements View.OnClickListener{
		final CategroyFragment fragment;
		RetryOnClickListener(CategroyFragment fragment){
			this.fragment = fragment;
		}
		@Override
		public void onClick(View v) {
				fragment.loadData(); 
		}
	}
