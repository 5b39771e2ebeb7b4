/*
 * Finishes the prize activity once the base back listener reports that its web view cannot go back
 * any further.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.webkit.WebView;

import com.drasavia.mobile.module.common.listener.WebBackClickListener;

class MyPrizeWebListener extends WebBackClickListener {
    final MeMyPrizeActivity activity;

    MyPrizeWebListener(MeMyPrizeActivity activity, WebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onCannotGoBack() {
        activity.finish();
    }
}
