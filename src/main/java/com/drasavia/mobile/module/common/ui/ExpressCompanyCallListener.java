/*
 * Works like the courier dialog's call button, but takes the number and the dialog from
 * ExpressCompanyFragment.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavia.mobile.utils.CallDialogUtils;

/**
 * "Call now" button of the express company dialog: dials the last tapped company's telephone,
 * then closes the dialog.
 */
class ExpressCompanyCallListener implements View.OnClickListener {

	final ExpressCompanyFragment fragment;

	ExpressCompanyCallListener(ExpressCompanyFragment expressCompanyFragment) {
		this.fragment = expressCompanyFragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// ACTION_CALL places the call without showing the dialler first. The number is read from
		// the fragment at the moment of the click.
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + fragment.phone));
		CallDialogUtils.startCall(fragment.getActivity(), intent);
		fragment.dialog.dismiss();
	}
}
