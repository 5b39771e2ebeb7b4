/*
 * Click handler that asks the receive detail activity to load its order detail again.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class ReceiveDetailClickListener implements View.OnClickListener {
	final ReceiveExpressDetailActivity activity;

	ReceiveDetailClickListener(ReceiveExpressDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadOrderDetail();
	}
}
