/*
 * Click handler for the order detail screen's back control; it calls finish on
 * ExchangeOrderDetailActivity, which closes the screen.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class ExchangeOrderDetailBackListener implements View.OnClickListener {
	
	final ExchangeOrderDetailActivity activity;

	ExchangeOrderDetailBackListener(ExchangeOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
