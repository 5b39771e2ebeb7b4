/*
 * Handles the middle button of createBottomTwoButtonDialog: it dismisses first, then calls the
 * callback without a null check, so callers must pass one.
 */
package com.drasavia.mobile.utils;

import android.app.Dialog;
import android.view.View;

final class MiddleLevelButtonListener implements View.OnClickListener {
	
	final Dialog dialog;
	final DialogUtil.ActionCallback callback;
	MiddleLevelButtonListener(Dialog d, DialogUtil.ActionCallback acb) {
		dialog = d;
		callback = acb;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		callback.onAction();
	}
	
}
