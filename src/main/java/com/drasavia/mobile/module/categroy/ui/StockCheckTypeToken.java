/*
 * Gson type token keeping HttpResult<ModifyCartNum> for AddCartStockResponseHandler. It has the
 * same shape as ModifyCartNumTypeToken2, holding its own handler type.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.model.HttpResult;

class StockCheckTypeToken extends TypeToken<HttpResult<ModifyCartNum>> {

    final AddCartStockResponseHandler handler;

    StockCheckTypeToken(AddCartStockResponseHandler addCartStockResponseHandler) {
        super();
        this.handler = addCartStockResponseHandler;
    }
}
