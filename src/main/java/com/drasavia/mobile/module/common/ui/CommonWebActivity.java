/*
 * Shows a web page in an embedded WebView. initUI builds the header and configures the WebView.
 * initData then reads the title and URL extras from the launching Intent and loads that URL, so it
 * needs the webView field that initUI assigns. The header back icon closes the screen, while the
 * hardware back key first walks back through the page history.
 */
package com.drasavia.mobile.module.common.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

public class CommonWebActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.a_commonweb);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        webView = (WebView) findViewById(R.id.webview);
        // Passing true also clears disk-cached files, so each launch starts without resources
        // stored by earlier visits.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlOverrideClient());

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        // Local file access is off, and pages loaded from file URLs get no access to other files
        // or to other origins.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);    // always load from the network
        settings.setAppCacheEnabled(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing title extra yields null, which the TextView shows as empty text.
        String title = intent.getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.header_middle_title)).setText(title);
        String url = intent.getStringExtra(EXTRA_URL);
        webView.loadUrl(url);
        Logger.errorSection(TAG, "CommonWebActivity：" + url);
    }

    public class UrlOverrideClient extends WebViewClient {
        public boolean overrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header back icon is handled, and it closes the screen no matter how deep the
        // page history is.
        switch (v.getId()) {
            case R.id.header_left_iv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops the WebView history; only when there is no earlier page is the key
        // passed on to the default activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
