/*
 * Handles the page's "onShoppingcartChange" call by parsing its JSON into JsShoppingCartInfo and
 * broadcasting the result as the "shoppingcart_count" extra of a count-change intent; the page
 * gets no reply.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.support.jsbridge.entity.JsShoppingCartInfo;

class ShoppingCartChangeHandler implements BridgeHandler
{
    final JsBridgeWebViewActivity activity;

    ShoppingCartChangeHandler(JsBridgeWebViewActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void handler(String data, CallBackFunction callBackFunction)
    {
        Logger.debug("lk_test", "onShoppingcartChange:: data = " + data);

        // Empty data is ignored. Malformed JSON makes Gson throw out of the handler, and a JSON
        // null yields null, so nothing is broadcast.
        if (!StringUtils.isEmpty(data))
        {
            Gson gson = new Gson();

            JsShoppingCartInfo cartInfo = gson.fromJson(data, JsShoppingCartInfo.class);
            if (cartInfo != null)
            {
                Intent intent = new Intent("com.drasavia.shoppingcat.count_change");
                // The whole object travels as the extra, so receivers read it back as
                // JsShoppingCartInfo, not as a number.
                intent.putExtra("shoppingcart_count", cartInfo);
                activity.sendBroadcast(intent);
            }
        }
    }
}
