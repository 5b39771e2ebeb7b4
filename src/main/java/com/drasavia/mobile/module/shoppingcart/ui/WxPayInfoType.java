/*
 * Gson type token for WxPayInfo, used by WxPayResponseHandler when it parses the payment body; the
 * handler field is only stored.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;

class WxPayInfoType extends TypeToken<WxPayInfo> {
    final WxPayResponseHandler handler;

    WxPayInfoType(WxPayResponseHandler handler) {
        this.handler = handler;
    }
}
