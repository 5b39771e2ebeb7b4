/*
 * Turns a tap on the courier dialog's call button into a call to the fragment's current number,
 * then closes the dialog.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavia.mobile.utils.CallDialogUtils;

/**
 * "Call now" button of the courier dialog: dials the last tapped courier's phone, then closes the
 * dialog.
 */
class CourierCallListener implements View.OnClickListener {

	final CourierFragment fragment;

	CourierCallListener(CourierFragment courierFragment) {
		this.fragment = courierFragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// ACTION_CALL dials at once and needs the CALL_PHONE permission.
		intent.setAction(Intent.ACTION_CALL);
		// phone is read at click time, so the number stored last before the tap is the one
		// dialled.
		intent.setData(Uri.parse("tel:" + fragment.phone));
		CallDialogUtils.startCall(fragment.getActivity(), intent);
		fragment.dialog.dismiss();
	}
}
