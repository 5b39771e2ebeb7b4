/*
 * Dismisses whatever dialog the owning DialogUtil's field holds at click time, not necessarily the
 * one shown when this listener was made.
 */
package com.drasavia.mobile.utils;

import android.view.View;

class NetworkFailureDismissListener implements View.OnClickListener {
	
	final DialogUtil owner;
	
	NetworkFailureDismissListener(DialogUtil dialog) {
		owner = dialog;
	}
	
	@Override
	public void onClick(View v) {
		owner.dialog.dismiss();
	}

}
