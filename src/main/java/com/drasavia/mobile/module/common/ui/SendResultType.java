/*
 * Gson type token for HttpResult<Send>, created with the activity's ReserveListHandler, which it
 * keeps in reserveListHandler.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Send;

class SendResultType extends TypeToken<HttpResult<Send>> {
    final SendExpressSerachActivity.ReserveListHandler reserveListHandler;

    SendResultType(SendExpressSerachActivity.ReserveListHandler reserveListHandler) {
        this.reserveListHandler = reserveListHandler;
    }
}
