/*
 * Passes a shopping cart count change from the page to the rest of the app. It parses
 * JsShoppingCartInfo JSON and sends it as a broadcast. Empty data or a null parse result does
 * nothing.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.support.jsbridge.entity.JsShoppingCartInfo;

class ShoppingCartChangeHandler2 implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    ShoppingCartChangeHandler2(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Logger.debug("lk_test", "onShoppingcartChange:: data = " + data);
        if (!StringUtils.isEmpty(data)) {
            Gson gson = new Gson();
            JsShoppingCartInfo info = gson.fromJson(data, JsShoppingCartInfo.class);
            if (info != null) {
                // Receivers registered for this action read the parsed info under
                // "shoppingcart_count"; nothing is sent if the fragment has no context.
                Intent intent = new Intent("com.drasavia.shoppingcat.count_change");
                intent.putExtra("shoppingcart_count", info);
                if (fragment.context != null) {
                    fragment.context.sendBroadcast(intent);
                }
            }
        }
    }
}
