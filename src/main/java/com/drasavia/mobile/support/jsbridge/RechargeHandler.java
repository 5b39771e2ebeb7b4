/*
 * Opens RechargeActivity when the page asks; the data and the callback are ignored.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.mobile.module.personalcenter.ui.RechargeActivity;

class RechargeHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    RechargeHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Intent intent = new Intent(fragment.context, RechargeActivity.class);
        fragment.startActivity(intent);
    }
}
