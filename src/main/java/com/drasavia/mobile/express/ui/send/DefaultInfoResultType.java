/*
 * TypeToken subclass that captures HttpResult<DefaultInfo> so Gson can parse a response into that
 * generic type; the handler passed in is only stored.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.DefaultInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

class DefaultInfoResultType extends TypeToken<HttpResult<DefaultInfo>> {
    final CommonHttpResponseHandler1 holder;

    DefaultInfoResultType(CommonHttpResponseHandler1 h) {
        this.holder = h;
    }
}
