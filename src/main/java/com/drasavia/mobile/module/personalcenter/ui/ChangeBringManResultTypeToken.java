/*
 * Carries the HttpResult<?> generic type for Gson when ChangeBringManResponseHandler parses a
 * reply; the handler passed in is only stored here.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

class ChangeBringManResultTypeToken extends TypeToken<HttpResult<?>> {

    ChangeBringManResponseHandler handler;

    ChangeBringManResultTypeToken( ChangeBringManResponseHandler handler) {
        this.handler = handler;
    }
}
