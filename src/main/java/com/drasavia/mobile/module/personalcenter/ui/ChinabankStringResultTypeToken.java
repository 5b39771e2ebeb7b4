/*
 * Supplies Gson the HttpResult<String> type used to read the order-info reply; the payment handler
 * is stored but not read here.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

class ChinabankStringResultTypeToken extends TypeToken<HttpResult<String>> {

    ChinabankPayResponseHandler handler;

    ChinabankStringResultTypeToken(ChinabankPayResponseHandler handler) {
        this.handler = handler;
    }
}
