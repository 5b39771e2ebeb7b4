/*
 * TypeToken subclass that captures HttpResult<Send> so ExpressSearchResponseHandler can have Gson
 * parse a search response; the handler is only stored.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Send;

class SearchSendResultType extends TypeToken<HttpResult<Send>> {
    final ExpressSearchResponseHandler handler;

    SearchSendResultType(ExpressSearchResponseHandler responseHandler) {
        this.handler = responseHandler;
    }
}
