/*
 * A Gson TypeToken that captures HttpResult<FeedBack> for FeedBackResponseHandler; the type comes
 * from the generic superclass, and the handler reference is only stored.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.FeedBack;

class FeedBackTypeToken extends TypeToken<HttpResult<FeedBack>> {

    final FeedBackResponseHandler responseHandler;

    FeedBackTypeToken(FeedBackResponseHandler responseHandler){
        this.responseHandler=responseHandler;
    }

}
