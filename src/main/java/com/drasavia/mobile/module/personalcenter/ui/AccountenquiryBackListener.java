/*
 * Click handler for the account enquiry screen's back control. It closes the screen by calling
 * finish on the activity held in the activity's mContext.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class AccountenquiryBackListener implements View.OnClickListener {
	
	final AccountenquiryActivity activity;

	AccountenquiryBackListener(AccountenquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mContext.finish();
	}
}
