/*
 * Shows a courier tracking page in a WebView for the courier name and tracking number passed in
 * the launching Intent. initUI builds the header and a script-enabled WebView, initData checks the
 * two extras and loads the filled-in query URL, and the inner client watches resource loads for
 * the callback address to decide when to close the screen. The back key walks the web history
 * before leaving.
 */
package com.drasavia.mobile.express.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

public class KuaiDI100Activity extends BaseActivity implements OnClickListener{
	private static final String CALLBACKURL = "http://www.lockerhub.example";
	public static final String KEY_EXPRESSNAME = "express_name";
	public static final String KEY_EXPRESSNUM = "express_no";
	private static final String KUAIDIURL = "http://m.kuaidi100.com/index_all.html";
	/**
	 * The literal words express_name and express_no in the query equal the two extra keys and act
	 * as placeholders that initData swaps for the real values; for example, name abc and number
	 * 123 give type=abc&postid=123.
	 */
	private String mSearchUrl = KUAIDIURL + "?type=express_name&postid=express_no&callbackurl="+CALLBACKURL;
	private int loadcallBacktime;
	
	private WebView mWebView;
	
	@SuppressLint("SetJavaScriptEnabled")
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_commonweb);
		((TextView) findViewById(R.id.header_middle_title)).setText(R.string.express_search);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);// 设置网页允许网页执行脚本
        mWebView.setWebViewClient(new MyWebViewClient());
	}

	public void initData(Bundle savedInstanceState) {
		Intent intent = this.getIntent();
		String expressName = intent.getStringExtra(KEY_EXPRESSNAME);
		String expressNum = intent.getStringExtra(KEY_EXPRESSNUM);
		// A missing or empty extra closes the screen with a toast before any page is loaded.
		if(TextUtils.isEmpty(expressName) || TextUtils.isEmpty(expressNum)){
			Toast.makeText(this, R.string.parameter_is_not_legitimate, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		
		String loadUrl = mSearchUrl.replace(KEY_EXPRESSNAME, expressName).replace(KEY_EXPRESSNUM, expressNum);
		mWebView.loadUrl(loadUrl);
		Logger.e("kuaidi100",loadUrl);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		}
	}
	
	// 返回键在网页内后退
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {// 返回键退回
			mWebView.goBack();// 后退
			return true;
		}
		return super.onKeyDown(keyCode, event);
	 }
	
	@Override
	public void finish() {
		super.finish();
	}
	
	private class MyWebViewClient extends WebViewClient {
        public boolean shoudOverViewUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        
        @Override
        public void onLoadResource(WebView view, String url) {
        	// The count is checked before it is raised, so the close happens on the first resource
        	// load after the callback address has been seen twice: the count goes 0, 1, 2, and the
        	// next load finishes the activity.
        	if(loadcallBacktime > 1) {
        		finish();
        	}
        	if(url.contains(CALLBACKURL)) {
        		loadcallBacktime++;
        	}
        	
        	super.onLoadResource(view, url);
        }
    }
	
}
