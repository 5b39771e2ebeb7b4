/*
 * Stand-in for com.github.lzyzsd.jsbridge.CallBackFunction of the JsBridge library (not on Maven
 * Central). The answer to one call from the page: BridgeWebView sends the data back to the page's
 * callback, once.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
