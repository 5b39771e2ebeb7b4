/*
 * Static helpers that rewrite the common web cookies through JlbCookieHelper's single instance.
 * init and refresh do the same work and differ only in taking an Activity or any Context.
 * setupWebView must run before a page loads, so that cookies are accepted and already written.
 */
package com.drasavia.mobile.module.home.helper;

import android.app.Activity;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.utils.JlbCookieHelper;

/**
 * Keeps what the home screen's web pages know of the app in step with it. Those pages (banner and
 * topic details) read the district and the session from the common cookies (gid, uid, sid) that
 * JlbCookieHelper writes from the preferences: init writes them when the main screen opens,
 * refresh again after the district changed, and setupWebView before a detail page is loaded.
 */
public final class HomeDataRefresher {

    private static final String TAG = HomeDataRefresher.class.getSimpleName();

    /**
     * Private, so the class is only used through its static methods.
     */
    private HomeDataRefresher() {
    }

    public static void init(Activity activity) {
        JlbCookieHelper.getInstance().writeCommonCookies(activity);
    }

    public static void refresh(Context context) {
        JlbCookieHelper.getInstance().writeCommonCookies(context);
    }

    /**
     * Lets the web view keep cookies and writes the common ones. source names the page for the
     * log, e.g. the banner or topic it belongs to.
     */
    public static void setupWebView(Activity activity, WebView webView, String source) {
        // CookieManager is shared, so this turns cookie acceptance on for every web view of the
        // app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true);
        JlbCookieHelper.getInstance().writeCommonCookies(activity);
        // The web view is only logged; nothing is set on it here.
        Logger.debug(TAG, "setupWebView:: source = " + source + " webView = " + webView);
    }
}
