/*
 * Handles the reply to a change request tied to a ChangeBringManInfo. A successful body is parsed
 * into an HttpResult and its message is shown as a toast, while a retry closes the info's submit
 * dialog.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;

class ChangeBringManResponseHandler extends SimpleHttpResponseHandler1 {

    ChangeBringManResponseHandler(ChangeBringManInfo info, Context context) {
        super(context);
        this.info = info;
    }

    ChangeBringManInfo info;

    @Override
    public void onSuccess2(int statusCode, String responseBody, int load) {
        Gson gson = new Gson();
        // The token subclass fixes the HttpResult<?> generic type so Gson knows what to build.
        TypeToken<HttpResult<?>> token = new ChangeBringManResultTypeToken(this);
        HttpResult<?> result = gson.fromJson(responseBody, token.getType());
        // The message is shown whatever code the result carries.
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String responseBody,
                                   int load, int count) {

    }

    @Override
    public void onRetry(int retryNo, int retryCount) {
        // A retry closes the submit dialog held by the info.
        info.submitDialog.dismiss();
    }

    @Override
    public void onFailure2(int statusCode, int errorCode, String message,
                           Throwable cause, int load) {

    }

}
