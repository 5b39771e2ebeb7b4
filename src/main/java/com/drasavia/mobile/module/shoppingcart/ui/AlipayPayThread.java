/*
 * Runs the blocking Alipay pay call on a background thread, using the order string from the
 * recharge reply and the payment activity's context.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.module.common.base.BaseActivity;

class AlipayPayThread extends Thread {
    final RechargeResponseHandler handler;
    final String orderInfo;

    AlipayPayThread(RechargeResponseHandler handler, String orderInfo) {
        this.handler = handler;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(handler.activity.mContext);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo);
        Logger.debug(BaseActivity.TAG, "result = " + result);

        // The result string goes back in obj with what 2 through the activity's handler, so that
        // handler, not this thread, acts on it.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        handler.activity.handler.sendMessage(msg);
    }
}
