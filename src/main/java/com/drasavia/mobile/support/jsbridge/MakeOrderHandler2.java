/*
 * Parses the page's JSON into a JSMakeOrder and opens OrderConfirmActivity with it under
 * "order_info". Empty data or a null parse result opens nothing.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.module.common.ui.OrderConfirmActivity;
import com.drasavia.mobile.support.jsbridge.entity.JSMakeOrder;

class MakeOrderHandler2 implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    MakeOrderHandler2(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        if(StringUtils.isEmpty(data)){

            return;
        }

        Gson gson=new Gson();

        JSMakeOrder order=gson.fromJson(data,JSMakeOrder.class);

        if(order!=null){

            Intent intent=new Intent(activity.mContext, OrderConfirmActivity.class);
            // The order travels as an Intent extra, so JSMakeOrder must be Serializable or
            // Parcelable for this putExtra to compile.
            intent.putExtra("order_info", order);
            activity.startActivity(intent);
        }


    }
}
