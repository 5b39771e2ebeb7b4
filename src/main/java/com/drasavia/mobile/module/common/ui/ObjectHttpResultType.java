/*
 * Gson type token for HttpResult<Object>, used by PositionConfirmResponseHandler for code 1, where
 * only a non-null result matters and its body does not.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

class ObjectHttpResultType extends TypeToken<HttpResult<Object>> {
    final PositionConfirmResponseHandler responseHandler;

    ObjectHttpResultType(PositionConfirmResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
