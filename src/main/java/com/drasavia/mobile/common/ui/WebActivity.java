package com.drasavia.mobile.common.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.AnalyticsApi;
import com.drasavia.mobile.common.util.StatusBarUtil;
import com.drasavia.mobile.common.view.ProgressWebView;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Shows a page in a WebView with footer buttons to close, go back, refresh and save the current
 * page as a favourite. The address comes from the "url" extra.
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {
    private ProgressWebView mWebView;
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    /**
     * Handles the favourite request. Only a reply with code 0 gives feedback, as a toast of the
     * server message. Errors and exceptions are dropped without a message.
     */
    private CommonHttpResponseHandler1 handler1 = new SimpleHttpResponseHandler1(this) {

        @Override
        public void requestSucc(int requestCode, String responseString, int action) {
            HttpResult<Object> result = new Gson().fromJson(responseString, new TypeToken<HttpResult<Object>>() {}.getType());
            if (result.getCode() == 0) {
                Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void requestError(int requestCode, String responseString, int failResponseCode, int action) {}

        @Override
        public void requestException(int requestCode, int exceptionCode, String responseString, Throwable throwable,
                                     int action) {}
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.shopping_a_commonweb);
        findViewById(R.id.foot_cancel).setOnClickListener(this);
        findViewById(R.id.foot_fav).setOnClickListener(this);
        findViewById(R.id.foot_left).setOnClickListener(this);
        findViewById(R.id.foot_refresh).setOnClickListener(this);

        mWebView = (ProgressWebView) findViewById(R.id.webview);
        // The cache is cleared and LOAD_NO_CACHE is set, so every load fetches from the network.
        // DOM storage stays on for pages that need it.
        mWebView.clearCache(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);
        StatusBarUtil.setStatusBar(this, getResources().getColor(R.color.transparent));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Same key as KEY_URL.
        String url = getIntent().getStringExtra("url");
        mWebView.loadUrl(url);
        Logger.e(TAG, "CommonWebActivity：" + url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.foot_cancel:
                finish();
                break;
            case R.id.foot_left:
                // Back walks the page history first. The screen closes only once no history
                // remains.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.foot_fav:

                Logger.e("---", "title:" + mWebView.getTitle() +"," + parseSite(mWebView.getUrl()) + "," +  mWebView.getUrl());
                doFav(mWebView.getTitle(), mWebView.getUrl());
                break;
            case R.id.foot_refresh:
                // Reloads the page shown now, not the address the screen opened with.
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
            // Runs after every finished load, including back navigation and refresh, so each
            // visited URL is recorded.
            AnalyticsApi.saveKeyWords(mContext, url);
            super.onPageFinished(view, url);
        }
    }

    private void doFav(String title, String url) {
        // Nothing is sent without a URL. A null or empty title is sent as an empty name.
        if (!TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            HashMap<String, String> params = new HashMap<String, String>();
            // The one-argument encode uses the platform default charset. The same encoded URL is
            // sent as both url and jump_url.
            params.put("url", URLEncoder.encode(url));
            params.put("jump_url", URLEncoder.encode(url));
            params.put("name", URLEncoder.encode(title));
            HttpHelper1.sendPostRequest(mContext, 70017, "http://gateway.example/dgshop/dg/collect/add", params, handler1);
        }
    }

    public static final String parseSite(String url) {
        String result = "";

        if (!TextUtils.isEmpty(url) && url.contains(".com")) {
            String[] splits = url.split("\\.");
            if (splits != null) {
                for (int i = 0; i < splits.length; i++) {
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
