/*
 * Gson type token for SettleInfo, created by SettleInfoResponseHandler when it decodes the body of
 * a code-0 settle reply.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.shoppingcart.model.SettleInfo;

class SettleInfoTypeToken extends TypeToken<SettleInfo> {

    final SettleInfoResponseHandler handler;

    SettleInfoTypeToken(SettleInfoResponseHandler settleInfoResponseHandler) {
        super();
        this.handler = settleInfoResponseHandler;
    }
}
