/*
 * Calls the Alipay PayTask on its own thread with the order info from RechargeHttpHandler. It then
 * posts the raw result string to the recharge activity's handler in a message whose what is 2.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.module.common.base.BaseActivity;

class AlipayPayThread extends Thread { 
	
	final RechargeHttpHandler owner;
	final String orderInfo;
	
	AlipayPayThread(RechargeHttpHandler owner, String orderInfo) {
		this.owner = owner; 
		this.orderInfo = orderInfo;
	}
	
	@Override
	public void run() {
		// 构造PayTask 对象
		PayTask alipay = new PayTask(owner.activity.mContext);
		// 调用支付接口，获取支付结果
		String result = alipay.pay(orderInfo);
		Logger.debug(BaseActivity.TAG, "result = " + result);
		// The result goes through a Message, so the activity's handler processes it on its own
		// thread rather than on this worker thread.
		Message msg = new Message();
		msg.what = 2;
		msg.obj = result;
		owner.activity.handler.sendMessage(msg);
	}
}
