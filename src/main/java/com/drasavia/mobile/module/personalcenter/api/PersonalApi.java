/*
 * Sends the personal-center requests, each by POST to a fixed endpoint. The collect list goes
 * through CommonHttpHelper with PAGE_SIZE and a new CollectListHandler. The coupon list and charge
 * config take the caller's activity and handler, with a single form field built by MyRequestParam.
 */
package com.drasavia.mobile.module.personalcenter.api;

import android.app.Activity;
import android.content.Context;

import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.HttpHelper;
import com.drasavia.mobile.library.net.MyRequestParam;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.Map;

public class PersonalApi {

    private final static int FIRST_PAGE = 1;
    private final static int PAGE_SIZE = 256;

    public void loadCollectList(Context context, Map<String, String> params) {
        // The caller's params map is passed through as is, and the response goes to a handler
        // created here, not one supplied by the caller.
        CommonHttpHelper.postWithHandler(context, PAGE_SIZE, "http://api.service.example/eten/app/collect/list", params, new CollectListHandler(this, context));
    }

    public void loadCouponList(Activity host, int page, ResponseHandlerInterface handler) {
        String url = "http://api.service.example/eten/app/coupon/list";
        // The page number is sent as its decimal string, so page 3 goes out as "3".
        HttpHelper.post(host, url, MyRequestParam.create().with("page", page + "").end(), handler);
    }


    public void loadChargeConf(Activity host, String orderId, ResponseHandlerInterface handler) {
        // The order id is sent unchanged as the only form field.
        HttpHelper.post(host, "http://api.service.example/cabzoo/app/order/charge_conf", MyRequestParam.create().with("order_id", orderId).end(), handler);
    }
}
