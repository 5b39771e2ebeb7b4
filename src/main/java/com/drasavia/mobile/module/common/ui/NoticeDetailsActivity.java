/*
 * Shows one notice's page in a WebView with JavaScript enabled. The NoticeInfo comes from the
 * noticeinfo extra that NoticeActivity puts in, and its url is loaded right away. The Back key
 * first steps back through the WebView history and only leaves the screen when there is none.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.NoticeInfo;
import com.drasavia.mobile.utils.HeaderViews;

public class NoticeDetailsActivity extends BaseActivity implements
		View.OnClickListener {

	private WebView webView;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_notice_details);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.nocticedetails);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		webView = (WebView) findViewById(R.id.vv);
		Intent intent = getIntent();
		// The activity must be started with a NoticeInfo under noticeinfo, since info is used on
		// the next lines without a check.
		NoticeInfo info = (NoticeInfo) intent.getSerializableExtra("noticeinfo");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(info.getUrl());
		webView.setWebViewClient(new NoticeWebViewClient());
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

	public class NoticeWebViewClient extends WebViewClient {
		// Not an override of WebViewClient; loads the url in the given view
		public boolean openUrl(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean toReturn = false;
		// Back is consumed while the page has history. For example, after following two links, two
		// presses return to the first page and the third reaches super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
			this.webView.goBack();
			toReturn = true;
		} else {
			toReturn = super.onKeyDown(keyCode, event);
		}

		return toReturn;
	}
}
