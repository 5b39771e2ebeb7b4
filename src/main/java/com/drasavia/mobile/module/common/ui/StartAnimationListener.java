/*
 * Chains AppStart's splash animation to its upgrade check; only the end of the animation triggers
 * anything here.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.animation.Animation;

/**
 * Splash fade of AppStart. When it ends the update check starts; UpgradeCheckListener then moves
 * the start on (navigateNext) or shows the upgrade dialog.
 */
class StartAnimationListener implements Animation.AnimationListener {
	final AppStart appStart;

	StartAnimationListener(AppStart appStart) {
		this.appStart = appStart;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Starting the check here delays it until the fade has finished, however long the fade
		// runs.
		appStart.upgradeManager.startCheck(appStart);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
