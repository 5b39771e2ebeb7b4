/*
 * Captures HttpResult<FeedBack> so Gson can parse the add-feedback result in
 * FeedbackListResponseHandler; the handler field is only stored and plays no part in the type.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.FeedBack;

class FeedbackAddTypeToken extends TypeToken<HttpResult<FeedBack>>{

        final FeedbackListResponseHandler responseHandler;

    FeedbackAddTypeToken(FeedbackListResponseHandler responseHandler){
        this.responseHandler=responseHandler;
    }
}
