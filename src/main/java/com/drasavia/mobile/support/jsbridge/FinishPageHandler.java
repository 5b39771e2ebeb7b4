/*
 * Closes the hosting activity when the page asks to go back; the data and the callback are
 * ignored.
 */
package com.drasavia.mobile.support.jsbridge;

import android.app.Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class FinishPageHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    FinishPageHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        //返回
        Activity activity = fragment.getActivity();
        // The fragment may already be detached, in which case getActivity returns null and nothing
        // happens.
        if (activity != null) {
            activity.finish();
        }
    }
}
