/*
 * Handles the HTTP reply to the Alipay create-trade request sent by WxPayHelper.payWithAlipay.
 * Progress shows the loading dialog, and every final outcome dismisses it. A reply with code 0 and
 * a body hands the order string to a PayResultThread. Any other outcome reports failure to the pay
 * listener and sends "0" to the bridge callback.
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.utils.WxPayHelper.AlipayPayListener;

class AlipayResponseHandler extends SimpleHttpResponseHandler1 {
	final WxPayHelper helper;
	final LoadingDialog dialog;
	final AlipayPayListener listener;
	final CallBackFunction callback;

	AlipayResponseHandler(WxPayHelper helper, Context context, LoadingDialog dialog, AlipayPayListener listener,
			CallBackFunction callback) {
		super(context);
		this.helper = helper;
		this.dialog = dialog;
		this.listener = listener;
		this.callback = callback;
	}

	@Override
	public void onProgress(int progress, int total) {
		super.onProgress(progress, total);
		if (dialog != null && !dialog.isShowing()) {
			Logger.debug("lk_test", getClass().getName() + ".createAlipayOrder:: createAlipayOrder run...");
			dialog.show();
		}
	}

	@Override
	public void onSuccess2(int statusCode, String content, int flag) {
		dialog.dismiss();
		Gson gson = new Gson();
		// The TypeToken subclass keeps the generic HttpResult<String> type available at runtime,
		// so the body parses as a String.
		HttpResult<String> contentResult = gson.fromJson(content, new AlipayOrderTypeToken(this).getType());
		// The Handler is created on the thread running this callback and passed to the pay thread,
		// so its posts run back on this thread's looper.
		Handler alHandler = new Handler();
		if (contentResult != null && contentResult.getCode() == 0
				&& contentResult.getBody() != null) {
			String orderInfo = contentResult.getBody();
			Logger.info("jlb_log", "orderInfo = " + orderInfo);
			PayResultThread pruThread = new PayResultThread(this, orderInfo, alHandler);
			pruThread.start();
		} else {
			// A null parse result shows a fixed fallback message; otherwise the server's own msg
			// is shown.
			Toast.makeText(context, (contentResult == null ? "充值失败！" : contentResult.getMsg()), Toast.LENGTH_SHORT)
					.show();
			replyFailure();
		}
	}

	@Override
	public void onFailure2(int statusCode, int errCode, String errMsg, Throwable cause, int flag) {
		dialog.dismiss();
		replyFailure();
	}

	@Override
	public void onSuccessWithExtra(int statusCode, String errMsg, int errCode, int flag) {
		dialog.dismiss();
		replyFailure();
	}

	/**
	 * Shared failure path for the three outcomes. Both targets are optional, and the bridge always
	 * receives "0" here.
	 */
	private void replyFailure() {
		if (listener != null) {
			listener.onPayFailure();
		}
		if (callback != null) {
			callback.onCallBack("0");
		}
	}
}
