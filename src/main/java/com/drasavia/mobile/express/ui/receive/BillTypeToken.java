/*
 * TypeToken that captures HttpResult<Bill> so Gson can build the bill detail reply with its
 * generic type; the handler field is stored but never read.
 */
package com.drasavia.mobile.express.ui.receive;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.model.HttpResult;

class BillTypeToken extends TypeToken<HttpResult<Bill>> {
    
    final BillDetailResponseHandler handler;
    
    BillTypeToken(BillDetailResponseHandler handler) {
        super();
        this.handler = handler;
    }
}
