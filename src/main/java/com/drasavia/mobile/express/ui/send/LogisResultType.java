/*
 * TypeToken subclass that captures HttpResult<Logis> for Gson parsing of a single logistics entry;
 * the handler passed in is only stored.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Logis;

class LogisResultType extends TypeToken<HttpResult<Logis>> {
    final StandardExpressFragment.StandardExpressHttpResponseHandler1 holder;

    LogisResultType(StandardExpressFragment.StandardExpressHttpResponseHandler1 h) {
        this.holder = h;
    }
}
