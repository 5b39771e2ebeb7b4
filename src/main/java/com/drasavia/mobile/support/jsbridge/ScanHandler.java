/*
 * Stores the page's callback as the activity's payCallback, then starts ScanActivity for a result
 * with request code 256 and "requesttype" 101. The callback is kept for later and not answered
 * here.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zbar.lib.ScanActivity;

class ScanHandler implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    ScanHandler(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {


        activity.payCallback=callback;
        Intent intent=new Intent(activity, ScanActivity.class);
        intent.putExtra("requesttype", 101);
        activity.startActivityForResult(intent,256);
    }
}
