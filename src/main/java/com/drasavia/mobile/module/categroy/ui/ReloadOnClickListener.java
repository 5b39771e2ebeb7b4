/*
 * Click listener that reruns the fragment's full data load when its view is tapped.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.view.View;

class ReloadOnClickListener implements View.OnClickListener{
			final CategroyFragment fragment;
			ReloadOnClickListener(CategroyFragment fragment){
				this.fragment = fragment;
			}
			@Override
			public void onClick(View v) {
				fragment.loadData();
			}
		}
