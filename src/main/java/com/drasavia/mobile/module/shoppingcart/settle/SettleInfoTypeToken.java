/*
 * Subclasses Gson's TypeToken so that getType() yields SettleInfo for SettleResponseHandler's
 * fromJson call; each instance also keeps the handler passed in.
 */
package com.drasavia.mobile.module.shoppingcart.settle;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.shoppingcart.model.SettleInfo;

class SettleInfoTypeToken extends TypeToken<SettleInfo> {
    final SettleResponseHandler handler;

    SettleInfoTypeToken(SettleResponseHandler handler) {
        super();

        this.handler = handler;


    }
}
