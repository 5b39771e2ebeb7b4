/*
 * Reacts to the server's answer to binding an express code. For code 0, the base handler calls
 * onSuccess2, which updates the activity and shows the server's message. The other two callbacks
 * are empty, because the base handler has already shown those outcomes.
 */
package com.drasavia.mobile.express.ui.send;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;

/**
 * Handles the response to LiveExpressDetailsActivity.bindExpressCode, as BindExpCodeHandler does
 * for the standard sending.
 */
class BindCodeResponseHandler extends SimpleHttpResponseHandler1 {
	final LiveExpressDetailsActivity activity;

	BindCodeResponseHandler(final LiveExpressDetailsActivity activity, Context context) {
		// The base handler keeps context, and onSuccess2 uses it for the toast.
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess2(int statusCode, String result, int msgId) {
		// Logs the raw response under BaseActivity's tag.
		Logger.debug(BaseActivity.TAG, "LiveExpressDetailsActivity.bindExpressCode:: result = " + result);

		// Only code 0 arrives here. Shows the code stored on sendInfo before the request and
		// relabels the button, so the next tap opens the tracking. RESULT_OK tells the list that
		// opened this screen to reload.
		HttpResult<?> httpResult = new Gson().fromJson(result, HttpResult.class);
		activity.showBondCode(activity.sendInfo.getExp_code());
		activity.setResult(Activity.RESULT_OK);
		activity.scanButton.setText(R.string.scan_trace_bond);
		// The message comes from the whole response parsed as a raw HttpResult, whose data part
		// stays untyped.
		Toast.makeText(context, httpResult.getMsg(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * A code other than 0 has already been shown as a toast by the base handler.
	 */
	@Override
	public void onSuccessWithExtra(int statusCode, String result, int code, int msgId) {
	}

	/**
	 * A network failure has already been shown as a toast by the base handler.
	 */
	@Override
	public void onFailure2(int statusCode, int errorCode, String errorMsg, Throwable throwable, int msgId) {
	}
}
