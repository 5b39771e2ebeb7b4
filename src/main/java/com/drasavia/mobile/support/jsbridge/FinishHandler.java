/*
 * Closes the hosting JsBridgeWebViewActivity whenever the page calls it; data is ignored and the
 * callback is never invoked.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class FinishHandler implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    FinishHandler(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        activity.finish();
    }
}
