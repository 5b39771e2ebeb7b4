/*
 * Gson type token for HttpResult<PickupResult>, used by PositionConfirmResponseHandler for code 2
 * so that getBody can be cast to PickupResult.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.PickupResult;

class PickupResultType extends TypeToken<HttpResult<PickupResult>> {
    final PositionConfirmResponseHandler responseHandler;

    PickupResultType(PositionConfirmResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
