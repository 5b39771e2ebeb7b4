/*
 * Connects the base error-tracking client to a JsBridgeWebViewFragment by pushing the page title
 * into the fragment's header. The page-loaded and error-page hooks do nothing here, and
 * onPageStarted only delegates to the base class.
 */
package com.drasavia.mobile.support.jsbridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.lib.util.StringUtils;

class FragmentWebViewClient extends BaseJsBridgeWebViewClient {
    final JsBridgeWebViewFragment fragment;

    FragmentWebViewClient(JsBridgeWebViewFragment fragment, Activity activity, BridgeWebView bridgeWebView) {
        super(activity, bridgeWebView);

        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    protected void onTitleUpdated(String title) {
        // Checks errorDescription again, so the header stays empty whenever an error is recorded,
        // whatever title is passed in.
        if(StringUtils.isEmpty(errorDescription)) {
            fragment.setHeaderTitle(title);
        } else {
            fragment.setHeaderTitle("");
        }
    }

    @Override
    protected void onPageLoaded() {
    }

    @Override
    protected void onErrorPageShown() {
    }
}
