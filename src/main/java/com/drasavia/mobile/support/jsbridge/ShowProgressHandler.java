/*
 * Shows the web view's progress dialog when the page asks; nothing happens if the fragment has no
 * web view.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class ShowProgressHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    ShowProgressHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (fragment.webView != null) {
            fragment.webView.showProgressDialog(true);
        }
    }
}
