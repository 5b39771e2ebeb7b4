/*
 * Hands the payment result string from a broadcast to the subclass's onPayResult.
 */
package com.drasavia.mobile.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drasavia.lib.utils.StringUtil;

/**
 * 数据变更广播
 */
public abstract class WxPayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context arg0, Intent intent) {

        if (intent != null) {
            String payResult = intent.getStringExtra("KEY_PAY_RESULT");
            // Null intents and null or empty results are dropped, so the hook is not called for
            // them.
            if (!StringUtil.isEmpty(payResult)) {
                onPayResult(payResult);
            }
        }
    }

    public abstract void onPayResult(String payResult);
}
