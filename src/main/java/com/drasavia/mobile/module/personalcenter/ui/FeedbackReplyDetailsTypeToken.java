/*
 * Gives Gson the full type HttpResult<FeedbackReplyDetailsBean> for one feedback thread in
 * FeedBackResponseHandler; the type comes from the generic superclass, and the handler is only
 * stored.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.FeedbackReplyDetailsBean;

class FeedbackReplyDetailsTypeToken extends TypeToken<HttpResult<FeedbackReplyDetailsBean>> {

    final FeedBackResponseHandler responseHandler;

    FeedbackReplyDetailsTypeToken(FeedBackResponseHandler responseHandler){
        this.responseHandler =responseHandler;
    }

}
