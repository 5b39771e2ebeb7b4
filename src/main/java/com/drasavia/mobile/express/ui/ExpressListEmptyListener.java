/*
 * Fetches the company list again through requestData when the empty view of ExpressListActivity's
 * loading layout is tapped.
 */
package com.drasavia.mobile.express.ui;

import android.view.View;

class ExpressListEmptyListener implements View.OnClickListener {
    final ExpressListActivity activity;

	ExpressListEmptyListener(ExpressListActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.requestData();
	}
}
