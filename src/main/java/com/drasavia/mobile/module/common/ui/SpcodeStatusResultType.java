/*
 * Gson type token for HttpResult<SpcodeInfo>, the same shape as SpcodeResultType, used by
 * RegisterResponseHandler for code 9 responses.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SpcodeInfo;

class SpcodeStatusResultType extends TypeToken<HttpResult<SpcodeInfo>> {
    final RegisterResponseHandler responseHandler;

    SpcodeStatusResultType(RegisterResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
