/*
 * Displays a web page whose title and address arrive as the intent extras KEY_TITLE and KEY_URL.
 * initUI sets up the WebView with JavaScript, DOM storage and no caching, then initData reads the
 * extras, sets the header title and loads the page. The back key walks back through the page
 * history before it closes the activity.
 */
package com.drasavia.mobile.common.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

public class CommonWebActivity extends BaseActivity implements View.OnClickListener {
  public static final String KEY_TITLE = "title";
  public static final String KEY_URL = "url";

  private WebView mWebView;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void initUI(Bundle savedInstanceState) {
    setContentView(R.layout.a_commonweb);
    HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
    HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
    mWebView = (WebView) findViewById(R.id.webview);
    // Clearing the cache and using LOAD_NO_CACHE makes pages load from the network rather than
    // from stored copies.
    mWebView.clearCache(true);
    mWebView.getSettings().setJavaScriptEnabled(true);
    // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it to
    // an external browser.
    mWebView.setWebViewClient(new MyWebViewClient());
    WebSettings webSettings = mWebView.getSettings();
    webSettings.setDomStorageEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setAppCacheEnabled(true);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    String title = intent.getStringExtra(KEY_TITLE);
    TextView tv_title = ((TextView) findViewById(R.id.header_middle_title));
    tv_title.setText(title);
    String url = intent.getStringExtra(KEY_URL);
    // The URL comes straight from the intent extra that the caller puts under KEY_URL.
    mWebView.loadUrl(url);
    Logger.e(TAG, "CommonWebActivity：" + url);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.header_left_iv:
        CommonWebActivity.this.finish();
        break;
      default:
        break;
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key returns to the previous page while the WebView has history; with none left, the
    // default handling closes the activity.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
      mWebView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  // 内部类MyWebViewClient
  public class MyWebViewClient extends WebViewClient {
    public boolean shoudOverViewUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
    }
  }

}
