/*
 * Receives the WeChat payment result broadcast and answers the page callback that
 * ChargeOrderHandler stored in dismissCallback. The "KEY_PAY_RESULT" extra maps to "1" for success
 * and to "0" for anything else. A missing or empty result, or no stored callback, produces no
 * reply.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;

class WxPayResultReceiver extends BroadcastReceiver {
    final JsBridgeWebViewFragment fragment;

    WxPayResultReceiver(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("lk_test", "wx pay receiver result");
        if(intent != null) {
            String payResult = intent.getStringExtra("KEY_PAY_RESULT");
            Logger.debug("lk_test", "wx pay receiver result payResult = [" + payResult + "]");
            // A null or empty result is ignored completely, so the page is left without an answer
            // instead of being given "0".
            if(!StringUtils.isEmpty(payResult)) {
                if(fragment.dismissCallback != null) {
                    Logger.debug("lk_test", "wx pay receiver result payOrderByWxJsCallback is not null");
                    // The match ignores case. Only "VALUE_PAY_SUCCESS" gives "1"; cancel, failure
                    // and any unknown value all give "0".
                    if(payResult.equalsIgnoreCase("VALUE_PAY_SUCCESS")) {
                        fragment.dismissCallback.onCallBack("1");
                    }else if(payResult.equalsIgnoreCase("VALUE_PAY_CANCEL")) {
                        fragment.dismissCallback.onCallBack("0");
                    }else if(payResult.equalsIgnoreCase("VALUE_PAY_FAILED")) {
                        fragment.dismissCallback.onCallBack("0");
                    }else {
                        fragment.dismissCallback.onCallBack("0");
                    }
                }else {
                    Logger.debug("lk_test", "wx pay receiver result payOrderByWxJsCallback is null");
                }
            }
        }

    }
}
