/*
 * A click listener that closes the courier fragment's dialog; the fragment's dialog must be set
 * before any click arrives.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class CourierDialogDismissListener implements View.OnClickListener {
	
	final CourierFragment fragment;
	
	CourierDialogDismissListener(CourierFragment courierFragment) {
		this.fragment = courierFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
	}
}
