/*
 * Captures the SettleInfo type so Gson can read the settle response body into a SettleInfo object.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.shoppingcart.model.SettleInfo;

class SettleInfoTypeToken extends TypeToken<SettleInfo> {
    final SettleInfoResponseHandler owner;

    SettleInfoTypeToken(SettleInfoResponseHandler owner) {
        this.owner = owner;
    }
}
