/*
 * Gson type token whose subclass form keeps the generic HttpResult<ModifyCartNum> argument, which
 * erasure would otherwise drop, for AddCartResponseHandler.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.model.HttpResult;

class ModifyCartNumTypeToken2 extends TypeToken<HttpResult<ModifyCartNum>> {

    final AddCartResponseHandler handler;

    ModifyCartNumTypeToken2(AddCartResponseHandler addCartResponseHandler) {
        super();
        this.handler = addCartResponseHandler;
    }
}
