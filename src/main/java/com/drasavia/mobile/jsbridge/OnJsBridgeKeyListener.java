/*
 * Key listener for a WebView that makes the back key walk its page history and ignores presses
 * less than 500 ms apart. When no history is left, the subclass decides through
 * isInterceptWhenCanNotGoBack whether the press is consumed. Only key-down back events on a
 * WebView are ever consumed.
 */
package com.drasavia.mobile.jsbridge;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.drasavia.lib.log.Logger;

/**
 * 处理JS与原生交互的按键事件监听
 */
public abstract class OnJsBridgeKeyListener implements View.OnKeyListener {
	
	private long lastClickTime;
	private final static long CLICK_DELAY = 500;
	
	/**
	 * @return 首页url地址
	 */
	public abstract String interceptHomeURL();
	
	public abstract boolean isInterceptWhenCanNotGoBack();
	
	@Override
	public boolean onKey(final View view, int keyCode, KeyEvent event) {
		boolean intercepted = false;
		if (view instanceof WebView) {
			final WebView webView = (WebView) view;
			if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
				// Debounce: a goBack at t=0 sets lastClickTime, and a press at t=300 is consumed
				// without navigating and leaves lastClickTime alone, so a press at t=600 goes back
				// again.
				if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
					intercepted = true;
				} else {
					lastClickTime = System.currentTimeMillis();
					webView.goBack(); // goBack()表示返回WebView的上一页面
					intercepted = true;
				}
			} else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
				// Returning false passes the press on to the normal back handling instead of
				// consuming it.
				if (isInterceptWhenCanNotGoBack()) {
					Logger.d("lk_test", getClass().getName() + ".onKey:: intercept the back down press... url=[" + webView.getUrl() + "]");
					intercepted = true;
				} else {
					Logger.d("lk_test", getClass().getName() + ".onKey:: do not intercept the back down press... url=[" + webView.getUrl() + "]");
				}
			}
		}
		return intercepted;
	}
	
}
