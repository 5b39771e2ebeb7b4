/*
 * Handles replies to requests made from WebActivity: it parses the envelope with ObjectResultType
 * and, when the code is 0, toasts the server message. Failures and extra-status replies are
 * ignored.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;

class WebResponseHandler extends SimpleHttpResponseHandler1 {

	final WebActivity activity;

	WebResponseHandler(WebActivity act,Context context) {
		super(context);
		this.activity=act;
	}

	@Override
	public void onSuccess2(int action, String result,
			int statusCode) {
		HttpResult<Object> hr = new Gson().fromJson(result,
				new ObjectResultType(this).getType());
		// A nonzero code produces no feedback, and the body of the envelope is not read.
		if (hr.getCode() == 0) {
		   Toast.makeText(context, hr.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public void onFailure2(int action, int statusCode,
			String result, Throwable error, int requestType) {
	}

	@Override
	public void onSuccessWithExtra(int action, String result, int extra,
			int statusCode) {
	}
}
