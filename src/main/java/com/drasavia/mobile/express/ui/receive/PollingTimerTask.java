/*
 * Timer task that posts message 2 to the activity's handler on each run and cancels the countdown
 * timer once countdownSeconds reaches zero.
 */
package com.drasavia.mobile.express.ui.receive;

import java.util.TimerTask;

class PollingTimerTask extends TimerTask {
	final EnterOpenBoxActivityNew activity;

	PollingTimerTask(EnterOpenBoxActivityNew activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.handler.sendEmptyMessage(2);
		// The check comes after posting, so the run that finds zero still posts one last message.
		if (activity.countdownSeconds == 0) {
			activity.countdownTimer.cancel();
		}
	}
}
