/*
 * Gives Gson the HttpResult<Unionpay> type for the UnionPay trade-number reply; the payment
 * handler passed in is stored but not read here.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.Unionpay;

class UnionpayResultTypeToken extends TypeToken<HttpResult<Unionpay>> {

    ChinabankPayResponseHandler handler;

    UnionpayResultTypeToken(ChinabankPayResponseHandler handler) {
        this.handler = handler;
    }
}
