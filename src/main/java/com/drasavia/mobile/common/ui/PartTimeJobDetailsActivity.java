/*
 * Shows a part-time job description page in a plain WebView rather than the bridge-enabled base
 * class. initUI sets the header title and back icon, enables JavaScript and loads a fixed
 * recruitment address whose query string is Constans.APP_BASE_INFO. onKeyDown steps back through
 * the WebView's history and lets the back key leave the screen only once no history is left.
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
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.util.HeaderHelper;

public class PartTimeJobDetailsActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_notice_details);

        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.part_time_job_desc);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        // Clicks on the back icon reach onClick below, which closes the screen.
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);

        webView =(WebView)findViewById(R.id.vv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The whole query string is Constans.APP_BASE_INFO, appended directly after the question
        // mark.
        webView.loadUrl("http://www.app-host.example/recruit.php?"+ Constans.APP_BASE_INFO);
        webView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv:
                finish();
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
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // The key is consumed only while the WebView has history; otherwise the base class decides
        // what back does.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            ret = true;
        } else
            ret = super.onKeyDown(keyCode, event);
        return ret;
    }
}
