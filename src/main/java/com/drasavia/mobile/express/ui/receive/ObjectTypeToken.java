/*
 * TypeToken for HttpResult<Object>, used to parse the open command reply, where only the code is
 * read; the handler field is not read.
 */
package com.drasavia.mobile.express.ui.receive;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

class ObjectTypeToken extends TypeToken<HttpResult<Object>> {
    final EnterOpenBoxResponseHandler handler;
    
    ObjectTypeToken(EnterOpenBoxResponseHandler handler) {
        this.handler = handler;
    }
}
