/*
 * Response handler that loadCollectList builds for each collect-list request. Its success,
 * success-with-extra and failure callbacks all have empty bodies, so beyond the base class nothing
 * reacts to the result.
 */
package com.drasavia.mobile.module.personalcenter.api;

import android.content.Context;

import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;

class CollectListHandler extends SimpleHttpResponseHandler1 {

    final PersonalApi api;

    CollectListHandler(PersonalApi api, Context context) {
        super(context);
        this.api = api;
    }

    @Override
    public void onSuccess2(int flag, String source, int page) {

    }

    @Override
    public void onSuccessWithExtra(int flag, String source, int page, int size) {

    }

    @Override
    public void onFailure2(int fail, int code, String source, Throwable throwable, int page) {

    }
}
