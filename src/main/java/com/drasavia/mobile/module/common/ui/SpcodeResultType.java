/*
 * Gson type token for HttpResult<SpcodeInfo>, used by RegisterResponseHandler for code 10; it
 * keeps its creating handler in responseHandler.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SpcodeInfo;

class SpcodeResultType extends TypeToken<HttpResult<SpcodeInfo>> {
    final RegisterResponseHandler responseHandler;

    SpcodeResultType(RegisterResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
