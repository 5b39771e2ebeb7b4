/*
 * Click handler that only dismisses the activity's dialog; the dialog field is read when the click
 * happens, not when the listener is built.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
	final EnterOpenBoxActivityNew activity;

	CloseDialogClickListener(EnterOpenBoxActivityNew activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
