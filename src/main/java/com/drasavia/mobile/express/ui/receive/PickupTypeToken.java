/*
 * TypeToken for HttpResult<PickupResult>, which lets Gson build the poll reply whose is_pickup
 * flag tells whether the box opened; the handler field is not read.
 */
package com.drasavia.mobile.express.ui.receive;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.PickupResult;

class PickupTypeToken extends TypeToken<HttpResult<PickupResult>> {
    
    final EnterOpenBoxResponseHandler handler;
    
    PickupTypeToken(EnterOpenBoxResponseHandler handler) {
        this.handler = handler;
    }
}
