/*
 * Web view client for the order confirm screen. It forwards page titles to the header, hides the
 * header's left and right areas when a page starts, and stops the pull-to-refresh spinner when a
 * page finishes. The base client's load callbacks switch the activity's animation holder between
 * the error state and the content.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.support.jsbridge.BaseJsBridgeWebViewClient;
import com.drasavia.mobile.utils.HeaderViews;

class OrderConfirmWebViewClient extends BaseJsBridgeWebViewClient {
	final OrderConfirmActivity activity;

	OrderConfirmWebViewClient(OrderConfirmActivity activity, Activity context, BridgeWebView webView) {
		super(context, webView);
		this.activity = activity;
	}

	@Override
	protected void onTitleUpdated(String title) {
		activity.setHeaderTitle(title);
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
		// The url, not the page title, is passed to the activity's onTitleUpdated.
		activity.onTitleUpdated(url);
		// Stops the spinner after every page finish, which ends a pull started by
		// OrderRefreshListener.
		activity.refreshLayout.setRefreshing(false);
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap favicon) {
		super.onPageStarted(webView, url, favicon);
		HeaderViews.hideViews(activity, new int[]{R.id.ll_header_left_ll});
		HeaderViews.hideViews(activity, new int[]{R.id.ll_header_right_ll});
	}

	@Override
	protected void onPageLoaded() {
		// Clears the title, then shows the error state for 66002.
		this.onTitleUpdated("");
		activity.animHolder.showLoadingException(66002);
	}

	@Override
	protected void onErrorPageShown() {
		// The base client calls this when the page finished without an error.
		activity.animHolder.showContent();
	}
}
