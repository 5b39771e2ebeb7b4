/*
 * Entry point for placing an order from the page. It parses JSMakeOrder JSON and opens
 * OrderConfirmActivity with it. Empty data or a null parse result does nothing, and the page never
 * gets a reply.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.module.common.ui.OrderConfirmActivity;
import com.drasavia.mobile.support.jsbridge.entity.JSMakeOrder;

class MakeOrderHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    MakeOrderHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        //data-->JSMakeOrder的json串, 下单入口
        if (!StringUtils.isEmpty(data)) {
            Gson gson = new Gson();
            JSMakeOrder order = gson.fromJson(data, JSMakeOrder.class);
            if (order != null) {
                Intent intent = new Intent(fragment.context, OrderConfirmActivity.class);
                // Intent.putExtra accepts this object only because JSMakeOrder is Serializable or
                // Parcelable; the receiving activity reads it under the key "order_info".
                intent.putExtra("order_info", order);
                fragment.startActivity(intent);
            }
        }
    }
}
