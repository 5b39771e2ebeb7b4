/*
 * Handles the HTTP reply to the WeChat create-trade request sent by WxPayHelper.payWithWeChat. The
 * loading dialog shows on progress and closes on retry. A parsed reply with a WxPayInfo body goes
 * back to WxPayHelper.sendWxPayRequest, which opens the WeChat client. Empty or body-less replies,
 * transport failures and server-reported errors send "0" to the bridge callback and show a toast.
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;
import com.drasavia.mobile.utils.WxPayHelper.WxPayListener;
import com.tencent.mm.sdk.openapi.IWXAPI;

class WxPayResponseHandler extends SimpleHttpResponseHandler1 {
	final WxPayHelper helper;
	final LoadingDialog dialog;
	final CallBackFunction callback;
	final IWXAPI wxApi;
	final WxPayListener payListener;

	WxPayResponseHandler(WxPayHelper helper, Context context, LoadingDialog dialog, CallBackFunction callback,
			IWXAPI wxApi, WxPayListener payListener) {
		super(context);
		this.helper = helper;
		this.dialog = dialog;
		this.callback = callback;
		this.wxApi = wxApi;
		this.payListener = payListener;
	}

	@Override
	public void onProgress(int progress, int total) {
		super.onProgress(progress, total);
		// Shows the dialog only if it is not already visible, since progress can be reported many
		// times.
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	@Override
	public void onRetry(int code, int millsInFuture) {
		super.onRetry(code, millsInFuture);
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onSuccess2(int statusCode, String content, int flag) {
		// An empty reply or one without a body reports "0". Otherwise the callback is not called here.
		if (StringUtils.isEmpty(content)) {
			if (callback != null) {
				callback.onCallBack("0");
			}
			Toast.makeText(context, R.string.create_wx_order_failed, Toast.LENGTH_SHORT).show();
		} else {
			Gson gson = new Gson();
			// The reply's code is not checked here; any reply whose body parses to a WxPayInfo is
			// treated as a prepay order.
			HttpResult<WxPayInfo> payInfo = gson.fromJson(content, new WxPayInfoTypeToken(this).getType());
			if (payInfo == null || payInfo.getBody() == null) {
				if (callback != null) {
					callback.onCallBack("0");
				}
				Toast.makeText(context, R.string.create_wx_order_failed, Toast.LENGTH_SHORT).show();
				return;
			}
			helper.sendWxPayRequest(wxApi, payInfo.getBody(), callback, payListener);
		}
	}

	@Override
	public void onFailure2(int statusCode, int errCode, String errMsg, Throwable cause, int flag) {
		if (callback != null) {
			callback.onCallBack("0");
		}
		// errMsg comes from the HTTP layer and is shown as it is.
		Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccessWithExtra(int statusCode, String errMsg, int errCode, int flag) {
		if (callback != null) {
			callback.onCallBack("0");
		}
		Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
	}
}
