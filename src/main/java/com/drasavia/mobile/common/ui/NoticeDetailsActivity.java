/*
 * Displays one notice's web page: it takes the NoticeInfo the caller put under "noticeinfo" and
 * loads its URL in a WebView with JavaScript enabled. The back key first walks back through the
 * WebView's history and closes the screen only when there is no earlier page.
 */
package com.drasavia.mobile.common.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.NoticeInfo;
import com.drasavia.mobile.common.util.HeaderHelper;

/**
 * 通知详情
 */
public class NoticeDetailsActivity extends BaseActivity implements
        View.OnClickListener {

    private WebView webView;// 显示通知内容

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_notice_details);
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.nocticedetails);
        HeaderHelper.initMenu(this,  R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this,  R.id.header_left_iv, this);
        webView = (WebView) findViewById(R.id.vv);
        // The extra is required: getUrl is called on it without a null check.
        NoticeInfo noticeInfo = (NoticeInfo) getIntent().getSerializableExtra("noticeinfo");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(noticeInfo.getUrl());
        webView.setWebViewClient(new MyWebViewClient());

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.header_left_iv:// 返回
            NoticeDetailsActivity.this.finish();
            break;

        }
    }

    public class MyWebViewClient extends WebViewClient {
       public boolean shoudOverViewUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
       }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key while canGoBack is true keeps the activity open as long as earlier
        // pages remain.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




}
