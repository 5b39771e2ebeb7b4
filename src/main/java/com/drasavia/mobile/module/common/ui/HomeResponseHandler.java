/*
 * Forwards the raw response of request 2 to HomeActivity.dealInitConfigData; all other requests,
 * failures and error-code replies are ignored.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;

import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;

class HomeResponseHandler extends SimpleHttpResponseHandler1 {

	final HomeActivity activity;
	
	HomeResponseHandler(HomeActivity homeActivity, Context context) {
		super(context);
		this.activity = homeActivity;
	}

	@Override
	public void onSuccess2(int requestCode, String response, int code) {

		switch (requestCode) {
		case 2:
			activity.dealInitConfigData(response);
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailure2(int requestCode, int errCode, String content, Throwable error,
			int code) {
		
	}

	/**
	 * Error-code replies are dropped, so the activity gets no config data when the server reports
	 * an error.
	 */
	@Override
	public void onSuccessWithExtra(int actualCode, String response, int errCode, int extra) {
	}
	
}
