/*
 * Routes recharge replies by request id. Request 1 returns Alipay order info, which an
 * AlipayPayThread pays with. Request 2 carries an Alipay result string that is mapped straight to
 * payStatus. Request 3 returns a Unionpay trade number that starts Unionpay, and request 4 returns
 * WxPayInfo sent as a WeChat pay request. Failures and server errors close the pay dialog and
 * re-enable the confirm button.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.PayResult;
import com.drasavia.mobile.module.personalcenter.model.Unionpay;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;

class RechargeHttpHandler extends SimpleHttpResponseHandler1 {
	
	final RechargeActivity activity;
	
	RechargeHttpHandler(RechargeActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void onSuccess2(int request, String responseStr, int resultCode) {
		Gson gson = new Gson();
		switch (request) {
		case 1: {// 正常支付
			// Order info must arrive with code 0 and a non-null body. Otherwise the server message
			// is toasted, or a fixed failure text when nothing parsed.
			HttpResult<String> rechargeHolder = gson.fromJson(responseStr, new RechargeResultTypeToken2(this).getType());
			if(rechargeHolder != null && rechargeHolder.getCode() == 0 && rechargeHolder.getBody() != null) {
				String orderInfo = rechargeHolder.getBody();
				Logger.info(BaseActivity.TAG, "orderInfo = " + orderInfo);
				// The payment runs on its own thread; its result returns through the activity's
				// handler, not through this method.
				new  AlipayPayThread(this, orderInfo).start();
			} else {
				activity.toast(rechargeHolder == null ? "充值失败！" : rechargeHolder.getMsg());
			}
			break;			
		}
		case 2:{ //支付宝支付回调信息
			// 处理支付宝返回结果
			final PayResult payResult = new PayResult(responseStr);
			String resultStatus = payResult.getResultStatus();
			Logger.debug(BaseActivity.TAG, "payResult " + payResult);
		    if (TextUtils.equals(resultStatus, "9000")) {
	            activity.payStatus = 1;
		    } else if (TextUtils.equals(resultStatus, "8000")){
		    	activity.payStatus = 2;
		    } else if(TextUtils.equals(resultStatus, "6001")) {
		    	activity.payStatus = 0;
		    } else {
		    	activity.payStatus = 3;
		    }
		    
		    activity.onPayResult();
			break;
		}
	
		case 3:{
			HttpResult<Unionpay> uppayHolder = gson.fromJson(responseStr, new UnionpayTypeToken(this).getType());
			if(uppayHolder != null && uppayHolder.getCode() == 0 && uppayHolder.getBody() != null) {
				String tn = uppayHolder.getBody().getTrade_no();
				if(tn != null) {
					// The break inside the if skips the re-enable below, so the confirm button
					// stays disabled while Unionpay runs.
					activity.startUnionPay(activity.mContext, tn, "00");
					break;
				}
			}
			// A non-zero code, null body or missing trade number re-enables confirm, with no
			// message.
			activity.confirmButton.setClickable(true);
			activity.confirmButton.setEnabled(true);
			break;
		}
		case 4: {
			HttpResult<WxPayInfo> wxPayResult = gson.fromJson(responseStr, new WxPayInfoTypeToken(this).getType());
			// Code 0 with a null body, code 5 and any other code all end without a pay request;
			// only code 5 is logged.
			if(wxPayResult != null && wxPayResult.getCode() == 0) {
				WxPayInfo wxPayInfo = wxPayResult.getBody();
				if(wxPayInfo != null) {
					Logger.debug(BaseActivity.TAG, "WxPayInfo " + wxPayResult);
					activity.sendWxPayRequest(wxPayInfo);
				}
			} else if(wxPayResult != null && wxPayResult.getCode() == 5) {
				Logger.debug(BaseActivity.TAG, "wxPayResult.getCode() " + wxPayResult.getCode());
			}
			// payLoadDialog, shown in onProgress for request 4, is closed here whatever the reply
			// held.
			if(activity.payLoadDialog != null) {
				activity.payLoadDialog.dismiss();
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onSuccessWithExtra(int request, String msg, int errorCode,int resultCode) {
		// Server-reported errors for any request close the pay dialog and make confirm clickable
		// again, so another attempt can be made.
		if(activity.payLoadDialog != null) {
			activity.payLoadDialog.dismiss();
		}
		if(activity.confirmButton != null) {
			activity.confirmButton.setClickable(true);
			activity.confirmButton.setEnabled(true);
		}
	}
	
	@Override
	public void onFailure2(int request, int errorCode, String msg, Throwable cause, int resultCode) {
		if(activity.payLoadDialog != null) {
			activity.payLoadDialog.dismiss();
		}
		if(activity.confirmButton != null) {
			activity.confirmButton.setClickable(true);
			activity.confirmButton.setEnabled(true);
		}
	}
	
	@Override
	public void onRetry(int retryNo, int request) {
		super.onRetry(retryNo, request);
		// waitDialog is dismissed without a null check, so it must exist before any retry happens.
		activity.waitDialog.dismiss();
	}
	
	@Override
	public void onProgress(int request, int result) {
		// Only request 4 shows payLoadDialog; other requests show no progress from this handler.
		switch (request) {
			case 4:
				activity.payLoadDialog.show();
				break;
	
			default:
				break;
			}
	}
}
