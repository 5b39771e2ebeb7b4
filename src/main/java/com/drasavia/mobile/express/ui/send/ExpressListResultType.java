/*
 * Gives Gson the full generic type of the express company lists reply, which erasure would
 * otherwise lose; the holder field only keeps the handler that created the token.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.HashMap;
import java.util.List;

/**
 * Captures HttpResult<HashMap<String, List<Bill.ExpressInfo>>> (the express company lists) as a
 * reflective Type so Gson can build the nested body.
 */
class ExpressListResultType extends TypeToken<HttpResult<HashMap<String, List<Bill.ExpressInfo>>>> {
    final LiveExpressFragment.ExpressResponseHandler holder;

    ExpressListResultType(LiveExpressFragment.ExpressResponseHandler h) {
        this.holder = h;
    }
}
