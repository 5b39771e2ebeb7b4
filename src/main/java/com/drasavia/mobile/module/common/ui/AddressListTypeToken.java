/*
 * Gson type token that captures HttpResult<ArrayList<AddressInfo>> through its generic superclass,
 * letting AddressListResponseHandler parse the wrapped address list response.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class AddressListTypeToken extends TypeToken<HttpResult<ArrayList<AddressInfo>>> {

    final AddressListResponseHandler handler;

    AddressListTypeToken(AddressListResponseHandler handler) {
        super();
        this.handler = handler;
    }

}
