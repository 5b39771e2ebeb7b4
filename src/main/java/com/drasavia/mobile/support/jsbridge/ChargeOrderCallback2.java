/*
 * Failure listener for a payment that ChargeOrderHandler2 starts: it stores that call's callback
 * as the activity's closeCallback, which is where WxPayReceiver2 later reports the pay result.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.mobile.utils.WxPayHelper;

class ChargeOrderCallback2 implements WxPayHelper.WxPayListener{

    final ChargeOrderHandler2 owner;
    final CallBackFunction callback;

    ChargeOrderCallback2(ChargeOrderHandler2 owner, CallBackFunction callback){

        this.owner=owner;
        this.callback=callback;
    }

    @Override
    public void onFailure() {

        owner.activity.closeCallback=callback;
    }
}
