/*
 * Click listener that closes the ExpressBookActivity it was built with, whatever view was clicked.
 */
package com.drasavia.mobile.express.ui.send;

import android.view.View;
import android.view.View.OnClickListener;

class ExpressBookBackListener implements OnClickListener {
	final ExpressBookActivity activity;

	ExpressBookBackListener(final ExpressBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
