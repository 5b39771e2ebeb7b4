/*
 * Stand-in for com.github.lzyzsd.jsbridge.BridgeHandler of the JsBridge library (not on Maven
 * Central). A Java handler that BridgeWebView calls, by the name it was registered under, when the
 * page calls that name; it answers through the CallBackFunction.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
