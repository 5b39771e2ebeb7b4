/*
 * Turns a posted Alipay result string into a numeric payStatus on the recharge activity, then
 * calls onPayResult so the activity can react to it.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.drasavia.mobile.module.personalcenter.model.PayResult;

/**
 * 支付宝支付结果
 */
class RechargeHandler extends Handler {
	
	final RechargeActivity activity;
	
	RechargeHandler(RechargeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// msg.obj is cast to String, which matches what AlipayPayThread posts.
		PayResult payResult = new PayResult((String) msg.obj);
	    String resultStatus = payResult.getResultStatus();
	    
	    // Status text maps to codes: "9000" gives 1, "8000" gives 2 and "6001" gives 0. Any other
	    // value, null included, gives 3.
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
	}
}
