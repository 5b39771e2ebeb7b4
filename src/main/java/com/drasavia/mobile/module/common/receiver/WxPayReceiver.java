/*
 * Forwards the KEY_PAY_RESULT string extra of a received broadcast to a subclass. A null intent,
 * or an empty or missing value, produces no callback.
 */
package com.drasavia.mobile.module.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drasavia.lib.util.StringUtils;

public abstract class WxPayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String str = intent.getStringExtra("KEY_PAY_RESULT");
            if (!StringUtils.isEmpty(str)) {
                onPayResult(str);
            }
        }
    }

    public abstract void onPayResult(String str);
}
