/*
 * Click handler that only dismisses the dialog held by the shared EnterOpenBoxActivityNew.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final EnterOpenBoxActivityNew activity;

	DismissDialogClickListener(EnterOpenBoxActivityNew activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
