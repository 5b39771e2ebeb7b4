/*
 * Broadcast receiver that passes a payment result to the page. It reads "KEY_PAY_RESULT" from the
 * intent and answers the activity's closeCallback, which ChargeOrderHandler2 or
 * ChargeOrderCallback2 sets, with "1" for success and "0" otherwise.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;

class WxPayReceiver2 extends BroadcastReceiver {

    final JsBridgeWebViewActivity activity;

    WxPayReceiver2(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        Logger.debug("lk_test","wx pay receiver result");

        // A null intent, an empty result or a missing closeCallback each end with only a log line
        // and no reply to the page.
        if(intent==null){

            return;
        }

        String payResult = intent.getStringExtra("KEY_PAY_RESULT");
        Logger.debug("lk_test","wx pay receiver result payResult = ["+payResult+"]");
        if(StringUtils.isEmpty(payResult)){

            return;
        }

        if(activity.closeCallback!=null){


            Logger.debug("lk_test","wx pay receiver result payOrderByWxJsCallback is not null");



            // Comparison ignores case, and every value other than VALUE_PAY_SUCCESS, including
            // unknown ones, maps to "0", so the page cannot tell cancel from failure.
            if(payResult.equalsIgnoreCase("VALUE_PAY_SUCCESS")){

                activity.closeCallback.onCallBack("1");
            }
            else if(payResult.equalsIgnoreCase("VALUE_PAY_CANCEL")){

                activity.closeCallback.onCallBack("0");
            }
            else if(payResult.equalsIgnoreCase("VALUE_PAY_FAILED")){

                activity.closeCallback.onCallBack("0");
            }
            else{

                activity.closeCallback.onCallBack("0");
            }


        }
        else{

            Logger.debug("lk_test","wx pay receiver result payOrderByWxJsCallback is null");
        }
    }



}
