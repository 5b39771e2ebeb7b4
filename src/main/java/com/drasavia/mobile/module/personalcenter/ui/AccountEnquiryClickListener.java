/*
 * Click handler that reloads orders on the account enquiry screen, passing the page number that
 * the activity itself currently holds.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class AccountEnquiryClickListener implements View.OnClickListener {

	final AccountenquiryActivity activity;

	AccountEnquiryClickListener(AccountenquiryActivity accountenquiryActivity) {
		this.activity = accountenquiryActivity;
	}

	@Override
	public void onClick(View v) {
		activity.loadOrders(activity.page);
	}
}
