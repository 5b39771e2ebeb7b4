package com.drasavia.mobile.module.home.first;

import android.content.DialogInterface;

class DistrictDialogClickListener implements DialogInterface.OnClickListener {
	final DistrictSelectActivity activity;
	DistrictDialogClickListener(DistrictSelectActivity activity) {
		this.activity = activity;
	}

	/**
	 * The retry button loads the district list again, then closes the dialog.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.loadDistrictList();
		dialog.dismiss();
	}
}
