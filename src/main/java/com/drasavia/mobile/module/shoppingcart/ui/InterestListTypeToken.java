/*
 * Captures the InterestInfo type so Gson can turn the interest response body into an InterestInfo
 * object.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.shoppingcart.model.InterestInfo;

class InterestListTypeToken extends TypeToken<InterestInfo> {
    final InterestListResponseHandler owner;

    InterestListTypeToken(InterestListResponseHandler owner) {
        this.owner = owner;
    }

}
