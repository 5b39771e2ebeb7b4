/*
 * Receives WeChat pay results for the recharge screen. Only the value "VALUE_PAY_SUCCESS", in any
 * letter case, opens RechargeConfirmActivity for a result with request code 0, passing the value
 * along as "pay_result".
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.module.common.receiver.WxPayReceiver;

class WxPayResultReceiver extends WxPayReceiver {
	
	final RechargeActivity activity;
	
	WxPayResultReceiver(RechargeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPayResult(String value) {
		// An empty value or any other value is ignored, with no feedback to the user.
		if(!StringUtils.isEmpty(value) && value.equalsIgnoreCase("VALUE_PAY_SUCCESS")) {
			Intent intent = new Intent(activity, RechargeConfirmActivity.class);
			intent.putExtra("pay_result", value);
			activity.startActivityForResult(intent, 0);
		}
	}
}
