/*
 * Sends the company-list request again when the retry control of ExpressListActivity's loading
 * layout is tapped.
 */
package com.drasavia.mobile.express.ui;

import android.view.View;

class ExpressListRetryListener implements View.OnClickListener {
    final ExpressListActivity activity;

	ExpressListRetryListener(ExpressListActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.requestData();
	}
}
