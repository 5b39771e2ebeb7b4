/*
 * Applies the same status mapping that PaymentHttpHandler uses, with the payment result arriving
 * as a message instead of an HTTP callback.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.drasavia.mobile.module.personalcenter.model.PayResult;

/**
 * 解析支付结果消息，设置支付状态并通知支付页面处理
 */
class PayResultHandler extends Handler {

    final OrderPaymentActivity activity;

    PayResultHandler(OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a String, or this cast throws ClassCastException.
        String result = (String) msg.obj;
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // The mapping is: "9000" gives 1, "8000" gives 2, "6001" gives 0, and any other status,
        // including null, gives 3.
        if (TextUtils.equals(resultStatus, "9000")) {
            activity.payStatus = 1;
        }
        else {
            if (TextUtils.equals(resultStatus, "8000")) {
                activity.payStatus = 2;
            }
            else {
                if(TextUtils.equals(resultStatus,"6001")){
                    activity.payStatus = 0;
                }else {//其它错误
                    activity.payStatus = 3;
                }
            }
        }
        activity.handlePayResult();
    }

}
