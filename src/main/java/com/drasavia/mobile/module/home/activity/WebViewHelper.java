/*
 * Wraps a WebView given with its Activity. The constructor configures the view once, and loadUrl
 * normalises and checks a URL before loading it. Setup clears the cache, enables JavaScript and
 * DOM storage, and sets the cache mode to no-cache. It installs a bridge-aware client when the
 * view is a BridgeWebView and a plain client otherwise.
 */
package com.drasavia.mobile.module.home.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.mobile.utils.social.ToastUtils;

public class WebViewHelper {
    private static final String LOG_TAG = WebViewHelper.class.getSimpleName();
    private WebView webView;
    private Activity activity;

    public WebViewHelper(Activity activity, WebView webView) {
        this.webView = webView;
        this.activity = activity;
        setupWebView();
    }

    private void setupWebView() {
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        if (webView instanceof BridgeWebView) {
            webView.setWebViewClient(new BridgeWebClient((BridgeWebView) webView));
        } else {
            webView.setWebViewClient(new PlainWebClient());
        }
        WebSettings webSetting = webView.getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAppCacheEnabled(true);
    }

    public void loadUrl(String url) {
        Log.i(LOG_TAG, "WebView 用户指定的URL： " + url);
        // add a scheme when the URL has none
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
        } else {
            // Null becomes the empty string so that isValidUrl can call matches on it; the empty
            // string then fails the check and the toast is shown.
            url = "";
        }
        if (!isValidUrl(url)) {
            ToastUtils.makeToast(activity, "网址格式不正确", Toast.LENGTH_SHORT).show();
            Log.i(LOG_TAG, "WebView 网址格式不正确: " + url);

        } else {
            webView.loadUrl(url);
            Log.i(LOG_TAG, "WebView 加载URL： " + url);
        }

    }

    private boolean isValidUrl(String url) {
        String urlPattern = "(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?";

        if (url.matches(urlPattern)) {
            return true;
        } else {
            return false;
        }
    }

    private class PlainWebClient extends WebViewClient {
        public boolean loadInWebView(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }

    private class BridgeWebClient extends BridgeWebView.BridgeWebViewClient {
        public BridgeWebClient(BridgeWebView webView) {
            webView.super();
        }

        public boolean loadInWebView(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }
}
