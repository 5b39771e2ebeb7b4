/*
 * Routes the company-list request's callbacks to ExpressListActivity. A successful response string
 * goes to initExpressData for parsing, the extra-success path and failures both show the error
 * view, and each progress report shows the loading view.
 */
package com.drasavia.mobile.express.ui;

import android.content.Context;

import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;

class ExpressListResponseHandler extends SimpleHttpResponseHandler1 {
    final ExpressListActivity activity;

    ExpressListResponseHandler(ExpressListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess2(int requestId, String response, int pages) {
        activity.initExpressData(response);
    }

    @Override
    public void onSuccessWithExtra(int requestId, String content, int pages, int extra) {
        activity.loadingLayout.showError();
    }

    @Override
    public void onFailure2(int requestId, int statusCode, String content, Throwable error, int extra) {
        activity.loadingLayout.showError();
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
        activity.loadingLayout.showLoading();
    }
}
