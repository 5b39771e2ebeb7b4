/*
 * Closes the dialog and, when a countdown timer exists, cancels it so the timer's scheduled tasks
 * stop running.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class DismissAndStopTimerClickListener implements View.OnClickListener {
	final EnterOpenBoxActivityNew activity;

	DismissAndStopTimerClickListener(EnterOpenBoxActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		if (activity.countdownTimer != null) {
			activity.countdownTimer.cancel();
		}
	}
}
