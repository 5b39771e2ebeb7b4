/*
 * Takes a JSON PayOrder from the page and routes it on charge_way ("weixin", "alipay" or
 * "balance", any case). Each accepted method sets the activity's skipRefresh, which makes
 * ActivityBackKeyListener close the activity on back. The "weixin" path stores the callback as
 * closeCallback before paying through WxPayHelper, so WxPayReceiver2 can answer it with "1" or
 * "0".
 */
package com.drasavia.mobile.support.jsbridge;

import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.PayOrder;
import com.drasavia.mobile.utils.WxPayHelper;

class ChargeOrderHandler2 implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    ChargeOrderHandler2(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {
        // Empty data only shows a toast; the callback is never invoked, so the JS side gets no
        // answer.
        if(StringUtils.isEmpty(data)){

            Toast.makeText(activity.mContext,R.string.create_wx_order_fail_for_illegal_argument,Toast.LENGTH_SHORT).show();
            return;
        }

        Logger.debug("lk_test",getClass().getName()+".charge4order:: "+data);
        Gson gson=new Gson();
        PayOrder order=gson.fromJson(data,PayOrder.class);
        // An absent charge_way gets the same toast, and a value matching none of the three names
        // does nothing at all.
        if(StringUtils.isEmpty(order.charge_way)){

            Toast.makeText(activity.mContext,R.string.create_wx_order_fail_for_illegal_argument,Toast.LENGTH_SHORT).show();
        }
        else if(order.charge_way.equalsIgnoreCase("weixin")){

            activity.skipRefresh =true;
            activity.closeCallback=callback;
            WxPayHelper.getInstance().payWithWeChat(activity.mContext, activity.wxApi, order, callback,new ChargeOrderCallback2(this, callback));
        }
        else if(order.charge_way.equalsIgnoreCase("alipay")){

            activity.skipRefresh =true;
            activity.loginCallback=callback;
            WxPayHelper.getInstance().payWithAlipay(activity.mContext,order,callback,null);
        }
        else if(order.charge_way.equalsIgnoreCase("balance")){

            activity.skipRefresh =true;

            if(callback!=null) {
                // "balance" starts no payment here and answers "-1" at once, but only if a
                // callback was supplied.
                callback.onCallBack("-1");
            }
        }
    }
}
