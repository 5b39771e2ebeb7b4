/*
 * Drives a back button for a WebView. A click within 500 ms of the last accepted click is ignored.
 * Otherwise the keyboard is hidden, and the WebView goes back one page or, when it has no history,
 * onCannotGoBack runs.
 */
package com.drasavia.mobile.module.common.listener;

import android.view.View;
import android.webkit.WebView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.KeyboardUtil;

/** 
 * <strong>功能</strong>该监听器用于web页面中返回键的点击事件，当点击时，首先判断web页面是否可以返回，如果可以，则返回上一个web页面；否则则执行{@link #onCannotGoBack()} <br>
 *
 */
public abstract class WebBackClickListener implements View.OnClickListener {
	private WebView webView;
	private long lastClickTime = 0;
	private static final long CLICK_INTERVAL = 500;

	public WebBackClickListener(WebView webView) {
		if (webView == null) {
			throw new IllegalArgumentException("WebView should not be null...");
		}
		this.webView = webView;
	}

	@Override
	public void onClick(View v) {
		Logger.debug("lk_test", this.getClass().getName() + ".onClick:: run...");

		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime < CLICK_INTERVAL) {
			// 在指定时间间隔内点击无效
			return;
		}
		KeyboardUtil.hideKeyboard(v.getContext(), v);
		// Set only for accepted clicks, so ignored taps do not extend the window. With an accepted
		// click at 0 ms, a tap at 300 ms is ignored and one at 600 ms is accepted.
		lastClickTime = System.currentTimeMillis();
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			onCannotGoBack();
		}
	}

	/** 
	 * <strong>Function </strong> 如果webview已经到了最底层，则执行该方法. <br>
	 * 
	 */
	public abstract void onCannotGoBack();

}
