/*
 * Back button for the order confirm web page. When the activity is set to finish on back, it
 * closes at once. Otherwise the parent's web back handling runs, and the screen closes only when
 * the page cannot go back.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;
import android.webkit.WebView;

import com.drasavia.mobile.module.common.listener.WebBackClickListener;

class OrderBackClickListener extends WebBackClickListener {

	final OrderConfirmActivity activity;

	OrderBackClickListener(OrderConfirmActivity activity, WebView webView) {
		super(webView);
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.finishOnBack) {
			activity.finish();
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onCannotGoBack() {
		activity.finish();
	}
}
