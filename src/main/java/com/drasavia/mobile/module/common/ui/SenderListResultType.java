/*
 * Gson type token capturing HttpResult<ArrayList<SenderInfo>>, so that
 * SenderAddressResponseHandler can parse code 23 responses into a typed list; it keeps that
 * handler in responseHandler.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;

class SenderListResultType extends TypeToken<HttpResult<ArrayList<SenderInfo>>> {
    final SenderAddressResponseHandler responseHandler;

    SenderListResultType(SenderAddressResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
