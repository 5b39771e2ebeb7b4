/*
 * Captures the nested type HttpResult<PagingBean<FeedBack>> so Gson can build a paged feedback
 * list for FeedbackListResponseHandler; the handler field is only kept and not used for the type.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.PagingBean;
import com.drasavia.mobile.module.personalcenter.model.FeedBack;

class FeedbackPagingTypeToken extends TypeToken<HttpResult<PagingBean<FeedBack>>>{

        final FeedbackListResponseHandler responseHandler;

    FeedbackPagingTypeToken(FeedbackListResponseHandler responseHandler){
        this.responseHandler=responseHandler;
    }

}
