/*
 * TypeToken subclass that captures HttpResult<List<Logis>> so PhoneBookResponseHandler can have
 * Gson parse a logistics list; the handler is only stored.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Logis;

import java.util.List;

class PhoneBookLogisListType extends TypeToken<HttpResult<List<Logis>>> {
    final PhoneBookResponseHandler handler;

    PhoneBookLogisListType(PhoneBookResponseHandler handler) {
        super();
        this.handler = handler;
    }
}
