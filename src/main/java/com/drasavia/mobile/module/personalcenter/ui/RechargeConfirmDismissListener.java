/*
 * Click listener that dismisses the confirm activity's hint dialog and then leaves through
 * finishWithResult.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class RechargeConfirmDismissListener implements View.OnClickListener {
	
	final RechargeConfirmActivity activity;
	
	RechargeConfirmDismissListener(RechargeConfirmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// hintDialog must already exist when this is clicked, since it is not null-checked.
		activity.hintDialog.dismiss();
		activity.finishWithResult();
	}
}
