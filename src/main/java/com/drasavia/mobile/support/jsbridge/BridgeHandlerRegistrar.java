/*
 * Registers every name-to-handler entry of a map on a bridge web view; the web view activity and
 * fragment pass it the extra handlers their subclasses return from getHandlers.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BridgeHandlerRegistrar
{
    /**
     * A null map does nothing and an empty one registers nothing; otherwise webView must not be
     * null, and entries are registered in the map's iteration order.
     */
    public static void registerHandlers(BridgeWebView webView, Map<String, BridgeHandler> handlers)
    {
        if (handlers == null)
        {
            return;
        }

        Set<Map.Entry<String, BridgeHandler>> entries = handlers.entrySet();
        if (entries == null)
        {
            return;
        }

        Iterator<Map.Entry<String, BridgeHandler>> iterator = entries.iterator();
        if (iterator == null)
        {
            return;
        }

        while (iterator.hasNext())
        {
            Map.Entry<String, BridgeHandler> entry = iterator.next();
            webView.registerHandler(entry.getKey(), entry.getValue());
        }
    }
}
