/*
 * Registers every name-to-handler pair from a map on a BridgeWebView, so each handler can be
 * called from page JavaScript by its map key.
 */
package com.drasavia.mobile.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class GeneralJsBridgeHandler {
    public static void registBridgeHandler(BridgeWebView bridgeWebView, Map<String, BridgeHandler> bridges) {
        // A null map registers nothing. An empty map also registers nothing, because the loop
        // never runs.
        if (bridges == null) return;
        Set<Map.Entry<String, BridgeHandler>> bridgesSet = bridges.entrySet();
        if (bridgesSet == null) return;
        Iterator<Map.Entry<String, BridgeHandler>> bridgesIterator = bridgesSet.iterator();
        if (bridgesIterator == null) return;
        while (bridgesIterator.hasNext()) {
            Map.Entry<String, BridgeHandler> bridge = bridgesIterator.next();
            // Map keys are unique, so each name is registered at most once per call, in the map's
            // iteration order.
            bridgeWebView.registerHandler(bridge.getKey(), bridge.getValue());
        }
    }
}
