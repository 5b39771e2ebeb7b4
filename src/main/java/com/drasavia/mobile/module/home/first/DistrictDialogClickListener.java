package com.drasavia.mobile.module.home.first;

import android.content.DialogInterface;

class DistrictDialogClickListener implements DialogInterface.OnClickListener {
	final DistrictSelectActivity activity;
	DistrictDialogClickListener(DistrictSelectActivity activity) {
		this.activity = activity;
	}

	/**
	 * Any dialog button logs the screen size on the activity, then closes the dialog.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.logScreenSize();
		dialog.dismiss();
	}
}
