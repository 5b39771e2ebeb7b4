/*
 * Dismisses its Dialog on any click; createBottomTwoButtonDialog sets it on the clickable button
 * holder area.
 */
package com.drasavia.mobile.utils;

import android.app.Dialog;
import android.view.View;

final class DismissListener implements View.OnClickListener {
	
	final Dialog dialog;
	DismissListener(Dialog d) {
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}
