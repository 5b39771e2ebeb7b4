/*
 * Subclass of WebBackClickListener for PageContainerActivity. The base class handles the web view;
 * this class only supplies the action taken at the end of the history.
 */
package com.drasavia.mobile.module.common.ui;

import android.webkit.WebView;

import com.drasavia.mobile.module.common.listener.WebBackClickListener;

/**
 * Back steps through web history and closes the activity once no history is left.
 */
class PageContainerBackClickListener extends WebBackClickListener {
    final PageContainerActivity activity;
    PageContainerBackClickListener(PageContainerActivity activity, WebView webView) {
        super(webView);
        this.activity = activity;
    }
    @Override
    public void onCannotGoBack() {
        activity.finish();
    }
}
