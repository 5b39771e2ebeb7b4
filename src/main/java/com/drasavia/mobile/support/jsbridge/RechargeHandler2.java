/*
 * Answers the page with "-1" at once, sets skipRefresh so that back closes the activity, and then
 * opens RechargeActivity.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.mobile.module.personalcenter.ui.RechargeActivity;

class RechargeHandler2 implements BridgeHandler{

    final JsBridgeWebViewActivity activity;

    RechargeHandler2(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        activity.skipRefresh =true;
        // The reply is sent before the recharge screen opens, and the callback must be non-null.
        callback.onCallBack("-1");
        Intent intent=new Intent(activity.mContext,RechargeActivity.class);
        activity.startActivity(intent);
    }
}
