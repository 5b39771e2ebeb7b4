/*
 * Dismisses its Dialog on click and runs no callback; createBottomTwoButtonDialog attaches it to
 * the bottom cancel button.
 */
package com.drasavia.mobile.utils;

import android.app.Dialog;
import android.view.View;

final class BottomCancelListener implements View.OnClickListener { 
	
	final Dialog dialog;
	BottomCancelListener(Dialog d) {
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}
