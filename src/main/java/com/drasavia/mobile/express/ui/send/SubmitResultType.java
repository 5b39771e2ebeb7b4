/*
 * Lets Gson parse the submit reply with its Boolean body intact despite erasure; the stored holder
 * is the handler that made this token.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

/**
 * Captures HttpResult<Boolean> (the reply to a submitted sending) as a reflective Type for Gson.
 */
class SubmitResultType extends TypeToken<HttpResult<Boolean>> {
    final LiveExpressFragment.ExpressResponseHandler holder;

    SubmitResultType(LiveExpressFragment.ExpressResponseHandler h) {
        this.holder = h;
    }
}
