/*
 * Handles the server reply to binding a scanned tracking code to a sending record. On a zero
 * result code it shows the bound number on the details screen, marks that screen's result as OK
 * and relabels its scan button. Any parsed reply shows a toast with the server's message. The
 * extra and failure callbacks do nothing.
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
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;

class BindExpCodeHandler extends SimpleHttpResponseHandler1 {
	final SendExpressSerachDetailsActivity activity;

	BindExpCodeHandler(final SendExpressSerachDetailsActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess2(int statusCode, String result, int msgId) {
		Logger.debug(BaseActivity.TAG,
				"SendExpressSerachDetailsActivity.handleMessage:: result = "
						+ result);

		Gson gson = new Gson();
		// The TypeToken subclass keeps the full generic type, so Gson builds HttpResult with its
		// list body; only the code and the message are read below.
		HttpResult<ArrayList<SenderInfo>> httpResult=gson.fromJson(result, new SenderInfoListTypeToken(this).getType());
		
		if (httpResult.getCode() == 0) {
			activity.showBondNumber(activity.sendInfo.getExp_code());
			activity.setResult(Activity.RESULT_OK);
			activity.scanButton.setText(R.string.scan_trace_bond);
		}

		Toast.makeText(context, httpResult.getMsg(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccessWithExtra(int statusCode, String result,
			int executeTime, int msgId) {
		
	}

	@Override
	public void onFailure2(int statusCode, int errorMsgId, String errorMsg,
			Throwable throwable, int msgId) {
		
	}
}
