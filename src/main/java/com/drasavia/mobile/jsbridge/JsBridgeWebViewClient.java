/*
 * Extends the JsBridge library's WebViewClient to track page-load failures, choose the title shown
 * by the host screen, and hand tel: links to the phone dialer. onReceivedError records the failing
 * URL and the time. onPageStarted clears that record unless it is under 500 ms old. onPageFinished
 * reads the record to call either onLoadingSuccess or onLoadingError, and it blanks the page body
 * on failure. Subclasses supply the title and load-result callbacks.
 */
package com.drasavia.mobile.jsbridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.AppUtil;
import com.drasavia.mobile.common.view.JlbProgressDialog;

/**
 * 处理JS与Android原生交互的WebViewClient
 */
public abstract class JsBridgeWebViewClient extends BridgeWebView.BridgeWebViewClient {

	private Activity mContext;
	protected String pageErrorURL;// 加载出错的url（用于在onPageFinished中判断是否加载出错）
	/**
	 * Time of the last onReceivedError, in epoch milliseconds; onPageStarted compares it with the
	 * current time.
	 */
	protected long errorTimeStamp;
	protected abstract void setTitle(String title);
	protected abstract void onLoadingSuccess();
	protected abstract void onLoadingError();
	protected JlbProgressDialog webviewLoadingDialog;

	public JsBridgeWebViewClient(Activity context,BridgeWebView webView) {
		// Qualified superclass constructor call: BridgeWebViewClient is an inner class of
		// BridgeWebView, so it needs the webView instance as its enclosing object.
		webView.super();
		this.mContext = context;
		webviewLoadingDialog = new JlbProgressDialog(mContext, mContext.getResources().getString(R.string.xlistview_header_hint_loading));
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		Logger.d("lk_test", "cuowuyemian:: onPageStarted run...");
		// A page start less than 500 ms after an error keeps the error: with the error at t=1000
		// and the start at t=1300 the gap is 300, so pageErrorURL survives and the matching finish
		// still reports failure.
		if (System.currentTimeMillis()-errorTimeStamp > 500) {
			pageErrorURL = null;
		}
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		Logger.d("lk_test", "cuowuyemian:: onPageFinished run...");
		super.onPageFinished(view, url);
		if (view != null) {
			if (StringUtil.isEmpty(pageErrorURL)) {
				if (!StringUtil.isEmpty(view.getTitle())) {
					// The page title is shown only when it does not contain the fixed host string,
					// differs from the URL ignoring case, and the current URL does contain that
					// host; otherwise the title is blanked and the body cleared.
					if (!view.getTitle().contains("web.jinlb.cn") && !view.getTitle().equalsIgnoreCase(url)
							&& view.getUrl().contains("web.jinlb.cn")) {
						setTitle(view.getTitle());
					} else {
						setTitle("");
						view.loadUrl("javascript:document.body.innerHTML=\"\"");
					}
				} else {
					// The title is empty or null here and is passed through as it is.
					setTitle(view.getTitle());
				}
			} else {
				setTitle("");
				view.loadUrl("javascript:document.body.innerHTML=\"\"");// 加载出错时清空页面内容，防止展示
			}
		}
		// This runs even when view is null, so every finish reports either success or error.
		if (StringUtil.isEmpty(pageErrorURL)) {
			onLoadingSuccess();
		} else {
			onLoadingError();
		}
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		view.loadUrl("javascript:document.body.innerHTML=\"\"");// 清空出错页面内容
		pageErrorURL = failingUrl;
		errorTimeStamp = System.currentTimeMillis();
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean shouldOverride = false;
		// For "tel:123" the dialer prompt gets "123"; returning true keeps the WebView from
		// loading the link itself.
		if (!StringUtil.isEmpty(url) && url.startsWith("tel:")) {
			// 拨打电话链接交由原生处理
			AppUtil.callPhoneWithPrompt(mContext, url.substring("tel:".length()));
			shouldOverride = true;
		} else {
			shouldOverride = super.shouldOverrideUrlLoading(view, url);
		}
		return shouldOverride;
	}
	

}
