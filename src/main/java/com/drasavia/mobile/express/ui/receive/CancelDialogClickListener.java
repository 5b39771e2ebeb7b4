/*
 * Click handler that closes the dialog currently held by the shared EnterOpenBoxActivityNew and
 * does nothing else.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
	final EnterOpenBoxActivityNew activity;

	CancelDialogClickListener(EnterOpenBoxActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
