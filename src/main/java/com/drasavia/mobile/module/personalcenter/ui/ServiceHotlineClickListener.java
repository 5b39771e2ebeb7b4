/*
 * Builds a tel: uri from the hotline string resource and opens the dialer, then dismisses the
 * activity's hintDialog.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavia.mobile.R;

/**
 * "Call service hotline" button of the recharge failure hint: opens the dialer with the hotline,
 * then closes the hint.
 */
class ServiceHotlineClickListener implements View.OnClickListener {

	final RechargeConfirmActivity activity;

	ServiceHotlineClickListener(RechargeConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Dashes in the hotline text are dropped for dialing.
		String phoneNum = activity.getResources().getString(R.string.serviceHotLine).replaceAll("-", "");
		// ACTION_DIAL only fills in the number and waits for the user, so no call permission is
		// needed.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		// The hint closes only after the dialer was started; hintDialog must be set at this point.
		activity.hintDialog.dismiss();
	}
}
