/*
 * Starts in-app payments for an order through either WeChat or Alipay. Each pay method posts the
 * order id and body to a create-trade endpoint and hands the reply to a response handler.
 * WxPayResponseHandler passes the returned WxPayInfo back to sendWxPayRequest, while
 * AlipayResponseHandler starts the Alipay flow with the returned order string. Failures reach the
 * bridge callback as "0".
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.common.model.PayOrder;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.HashMap;

public class WxPayHelper {
	private static WxPayHelper instance;

	/**
	 * Lazily creates one shared instance with a double-checked lock on the class.
	 */
	public static WxPayHelper getInstance() {
		if (instance == null) {
			synchronized (WxPayHelper.class) {
				if (instance == null) {
					instance = new WxPayHelper();
				}
			}
		}
		return instance;
	}

	public void payWithWeChat(Context context, IWXAPI wxApi, PayOrder payOrder, CallBackFunction callback,
			WxPayListener payListener) {
		// Null arguments still send "0" to the bridge before the IllegalArgumentException
		// propagates to the caller.
		if (wxApi == null || payOrder == null) {
			if (callback != null) {
				callback.onCallBack("0");
			}

			throw new IllegalArgumentException("IWXAPI and PayOrder And WeiXinCallback should not all be null...");
		} else if (!wxApi.isWXAppInstalled()) {
			if (callback != null) {
				callback.onCallBack("0");
			}
			Toast.makeText(context, R.string.weixin_client_have_not_been_installed, Toast.LENGTH_SHORT).show();
		} else if (wxApi.getWXAppSupportAPI() < 0x22000001) { // lowest WeChat API level with payment support
			if (callback != null) {
				callback.onCallBack("0");
			}
			Toast.makeText(context, R.string.weixin_client_not_support_pay, Toast.LENGTH_SHORT).show();
		} else if (payOrder == null || context == null) {
			if (callback != null) {
				callback.onCallBack("0");
			}
			Toast.makeText(context, R.string.create_wx_order_fail_for_illegal_argument, Toast.LENGTH_SHORT).show();
		} else {
			// The handler shows this dialog on progress. It also receives the bridge callback, the
			// API object and the listener, so it can continue after the reply.
			LoadingDialog dialog = new LoadingDialog(context, context.getString(R.string.do_pay));
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("order_id", payOrder.order_id);
			params.put("body", payOrder.body);
			CommonHttpHelper.postWithHandler(context,
					AppConstants.ErrorCodes.ErrorCode70163, "https://web.shop.example/optimus/wapi/charge/weixin/create_trade",
					params, new WxPayResponseHandler(this, context, dialog, callback, wxApi, payListener));
		}
	}

	/**
	 * Builds a PayReq from the server's prepay data and sends it to the WeChat client. A null info
	 * does nothing, a false return from sendReq calls onFailure, and exceptions are only logged.
	 */
	public void sendWxPayRequest(IWXAPI wxApi, WxPayInfo wxPayInfo, CallBackFunction callback, WxPayListener payListener) {
		if (wxPayInfo != null) {
			try {
				PayReq req = new PayReq();
				req.appId = wxPayInfo.appid;
				req.partnerId = wxPayInfo.partnerid;
				req.prepayId = wxPayInfo.prepayid;
				req.nonceStr = wxPayInfo.noncestr;
				// PayReq takes the timestamp as a string, so the value is converted with
				// String.valueOf.
				req.timeStamp = String.valueOf(wxPayInfo.timestamp);
				req.packageValue = wxPayInfo.packageVal;
				req.sign = wxPayInfo.sign;
				req.extData = "app data";
				Logger.debug("jlb_log", "调起支付的package串：" + req.packageValue);
				boolean payResult = wxApi.sendReq(req);
				if (!payResult && payListener != null) {
					payListener.onFailure();
				}
			} catch (Exception ex) {
				Logger.errorSection("jlb_log", "sendPayReq " + ex);
			}
		}
	}

	/**
	 * payOrder and context are dereferenced without checks, so both must be non-null. Unlike the
	 * WeChat path, no client check runs before the server request.
	 */
	public void payWithAlipay(Context context, PayOrder payOrder, CallBackFunction callback,
			AlipayPayListener payListener) {
		LoadingDialog dialog = new LoadingDialog(context, context.getString(R.string.do_pay));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("order_id", payOrder.order_id);
		params.put("body", payOrder.body);

		CommonHttpHelper.postWithHandler(context, null, "https://web.shop.example/optimus/wapi/charge/alipay/create_trade", params,
				new AlipayResponseHandler(this, context, dialog, payListener, callback));
	}

	public interface WxPayListener {
		void onFailure();
	}

	public interface AlipayPayListener {
		public void onPayStart();

		public void onPaySuccess();

		/** Alipay's 8000: the payment is still being confirmed. */
		public void onPayPending();

		public void onPayFailure();

		public void onPayFinish();
	}

	/**
	 * Posts a ToastRunnable to the given Handler, so the toast runs on that handler's thread
	 * rather than the caller's.
	 */
	final void postToast(Handler mHandler, Context context, int msgId) {
		mHandler.post(new ToastRunnable(this, context, msgId));
	}

}
