/*
 * Chrome client for JsBridgeWebViewActivity that always answers true to shouldShowProgress and
 * passes the activity context to JsBridgeWebChromeClient.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Context;

class WebChromeClientImpl extends JsBridgeWebChromeClient {

    final JsBridgeWebViewActivity activity;

    WebChromeClientImpl(JsBridgeWebViewActivity activity, Context activityContext){

        super(activityContext);

        this.activity=activity;
    }

    @Override
    public boolean shouldShowProgress() {

        return true;
    }
}
