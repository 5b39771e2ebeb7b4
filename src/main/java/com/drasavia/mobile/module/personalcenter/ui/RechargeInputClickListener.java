/*
 * Shows the cursor again when the amount field is tapped, after RechargeInputFocusListener hid it
 * on focus loss.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class RechargeInputClickListener implements View.OnClickListener {
	
	final RechargeActivity activity;
	
	RechargeInputClickListener(RechargeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.amountEdit.setCursorVisible(true);
	}
}
