package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + fragment.phone));
		try {
			fragment.startActivity(intent);
		} catch (SecurityException e) {
			fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.phone)));
		}
		fragment.dialog.dismiss();
	}
}
