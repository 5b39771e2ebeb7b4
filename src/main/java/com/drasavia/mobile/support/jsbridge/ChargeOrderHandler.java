/*
 * Handles the page's charge request by parsing PayOrder JSON and dispatching on charge_way,
 * ignoring case, to WeChat pay, Alipay or balance. Each path first stores the page's callback in a
 * different fragment field: dismissCallback for WeChat, which WxPayResultReceiver later answers
 * with "1" or "0"; closeCallback for Alipay; and refreshCallback for balance. Empty data or an
 * empty charge_way shows a toast, and the page gets no reply.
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

class ChargeOrderHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    ChargeOrderHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction functionCharge) {
        //充值分为微信、支付宝和余额支付
        if (StringUtils.isEmpty(data)) {
            Toast.makeText(fragment.context, R.string.create_wx_order_fail_for_illegal_argument, Toast.LENGTH_SHORT).show();
        } else {
            Logger.debug("lk_test", getClass().getName() + ".charge4order:: " + data);
            Gson gson = new Gson();
            PayOrder order = gson.fromJson(data, PayOrder.class);
            if (!StringUtils.isEmpty(order.charge_way)) {
                // A non-empty charge_way that matches none of the three values falls through every
                // branch, so there is no toast and no reply.
                if (order.charge_way.equalsIgnoreCase("weixin")) {
                    // The callback must be stored before payment starts, because the WeChat result
                    // arrives later as a broadcast that WxPayResultReceiver answers through this
                    // field.
                    fragment.dismissCallback = functionCharge;
                    WxPayHelper.getInstance()
                            .payWithWeChat(fragment.context, fragment.wxApi,
                                    order, functionCharge, new ChargeOrderCallback(this));
                } else if (order.charge_way.equalsIgnoreCase("alipay")) {
                    fragment.closeCallback = functionCharge;
                    WxPayHelper.getInstance().payWithAlipay(fragment.context, order, functionCharge, null);
                } else if (order.charge_way.equalsIgnoreCase("balance")) {
                    fragment.refreshCallback = functionCharge;
                    // The balance path makes no payment call; it answers the page at once with
                    // "-1".
                    fragment.refreshCallback.onCallBack("-1");
                }
            } else {
                Toast.makeText(fragment.context, R.string.create_wx_order_fail_for_illegal_argument, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
