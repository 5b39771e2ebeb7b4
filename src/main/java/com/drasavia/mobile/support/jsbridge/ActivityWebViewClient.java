/*
 * Ties the base bridge web view client to JsBridgeWebViewActivity's header. Each title update is
 * shown unless errorDescription is set, in which case the header is cleared. Page start only
 * defers to the base class, and the loaded and error-page hooks do nothing here.
 */
package com.drasavia.mobile.support.jsbridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.lib.util.StringUtils;

/**
 * Web view client of JsBridgeWebViewActivity, the twin of FragmentWebViewClient: the page title
 * goes to the header, or an empty title after a load error.
 */
class ActivityWebViewClient extends BaseJsBridgeWebViewClient {
    final JsBridgeWebViewActivity activity;

    /**
     * The holder activity goes to the base class; the typed activity is kept for the header calls.
     */
    ActivityWebViewClient(JsBridgeWebViewActivity activity, Activity webViewHolder, BridgeWebView bridgeWebView) {
        super(webViewHolder, bridgeWebView);

        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    protected void onTitleUpdated(String title) {
        // errorDescription is kept by the base class; an empty one means the last load had no
        // error.
        if(StringUtils.isEmpty(errorDescription)) {
            activity.setHeaderTitle(title);
        } else {
            activity.setHeaderTitle("");
        }
    }

    @Override
    protected void onPageLoaded() {
    }

    @Override
    protected void onErrorPageShown() {
    }
}
