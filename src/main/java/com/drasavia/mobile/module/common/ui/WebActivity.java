/*
 * Shows the page given by the "url" intent extra in a ProgressWebView, with a footer of close,
 * back, refresh and favourite buttons. initUI builds the buttons and the web view, and initData
 * then loads the page into it, so initUI has to run first. The favourite button posts the current
 * page's title and address to a collect endpoint through responseHandler. parseSite extracts a
 * site label from a URL for the log line.
 */
package com.drasavia.mobile.module.common.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.view.ProgressWebView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.StatusBarUtils;

import java.net.URLEncoder;
import java.util.HashMap;

public class WebActivity extends BaseActivity implements View.OnClickListener {
    private ProgressWebView mWebView;
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    /**
     * Created when the activity object is constructed, with this activity passed as both
     * arguments.
     */
    private CommonHttpResponseHandler1 responseHandler = new WebResponseHandler(this, this);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.shopping_a_commonweb);
        findViewById(R.id.foot_cancel).setOnClickListener(this);
        findViewById(R.id.foot_fav).setOnClickListener(this);
        findViewById(R.id.foot_left).setOnClickListener(this);
        findViewById(R.id.foot_refresh).setOnClickListener(this);

        mWebView = (ProgressWebView) findViewById(R.id.webview);
        // Clears the cache and sets LOAD_NO_CACHE, so every load, including refresh, goes to the
        // network. JavaScript and DOM storage are enabled for the page.
        mWebView.clearCache(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);
        StatusBarUtils.applyStatusBarColor(this, getResources().getColor(R.color.transparent));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The key "url" is the same string as KEY_URL.
        String url = getIntent().getStringExtra("url");
        mWebView.loadUrl(url);
        Logger.errorSection(TAG, "CommonWebActivity：" + url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.foot_cancel:
                finish();
                break;
            case R.id.foot_left:
                // Back walks the web history first, and closes the activity only when no earlier
                // page remains.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.foot_fav:

                Logger.errorSection("---", "title:" + mWebView.getTitle() +"," + parseSite(mWebView.getUrl()) + "," +  mWebView.getUrl());
                doFav(mWebView.getTitle(), mWebView.getUrl());
                break;
            case R.id.foot_refresh:
                // Refresh reloads whatever URL the view currently shows, which may differ from the
                // starting extra.
                mWebView.loadUrl(mWebView.getUrl());
                break;

            default:
                break;
        }
    }

    public class MyWebViewClient extends WebViewClient {
        public boolean shoudOverViewUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    private void doFav(String title, String url) {
        // Nothing is posted for an empty URL. A null title becomes "" so that encode receives a
        // string.
        if (!TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            HashMap<String, String> params = new HashMap<String, String>();
            // The one-argument URLEncoder.encode uses the platform default charset. The same
            // encoded URL is sent as both url and jump_url.
            params.put("url", URLEncoder.encode(url));
            params.put("jump_url", URLEncoder.encode(url));
            params.put("name", URLEncoder.encode(title));
            CommonHttpHelper.postWithHandler(mContext, 70017, "http://gateway.example/dgshop/dg/collect/add", params, responseHandler);
        }
    }

    public static final String parseSite(String url) {
        String result = "";

        if (!TextUtils.isEmpty(url) && url.contains(".com")) {
            String[] splits = url.split("\\.");
            if (splits != null) {
                for (int i = 0; i < splits.length; i++) {
                    // Starting the match at i > 0 guarantees that splits[i - 1] exists.
                    if (i > 0 && (splits[i].contains("com") || splits[i].contains("cn"))) {
                        result = splits[i - 1];
                        break;
                    }
                }
            }
        }

        return result;
    }
}
