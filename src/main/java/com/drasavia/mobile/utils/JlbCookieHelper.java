/*
 * Writes, reads and clears WebView cookies for one fixed host through Android's CookieManager,
 * calling CookieSyncManager.sync after each write or clear. One lazily created instance is shared,
 * and most writing methods are synchronized on it. setCookies URL-encodes arbitrary key/value
 * pairs, while writeCommonCookies copies gid, uid and sid from preferences into cookies.
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class JlbCookieHelper {
    /**
     * Created on the first call to getInstance.
     */
    private static JlbCookieHelper instance = null;

    public static JlbCookieHelper getInstance() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
            synchronized (JlbCookieHelper.class) {
                if (instance == null) {
                    instance = new JlbCookieHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Keys that are empty are skipped, and a null or empty value writes the key with an empty
     * value: {"a": null} writes "a=", and {"name": "a b"} writes "name=a+b".
     */
    public synchronized void setCookies(Context context, HashMap<String, String> conditions) {
        if (conditions != null) {
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                if (TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }
                try {
                    String enCodeData = "";
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        enCodeData = URLEncoder.encode(value, "UTF-8");
                    }
                    setCookie2(context, "http://web.appserver.example", String.format("%s=%s", entry.getKey(), enCodeData));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported on Java, so this branch is not expected to run.
                    e.printStackTrace();
                }
            }
        }
    }

    public synchronized void setCookie2(Context context, String url, String cookie) {
        // createInstance must run before CookieSyncManager.getInstance(), which otherwise throws.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 清理cookie
     */
    public synchronized void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        try {
            // A failure here is printed and ignored, so removeAllCookie still runs.
            cookieManager.removeSessionCookie();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    public String getCookie2(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager returns null when the host has no cookies.
        String cookie = cookieManager.getCookie(url);
        Logger.debug("lk_test", "JLBCookieManager.readCookie:: run...");
        return cookie;
    }

    /**
     * 写公共cookie
     * @param context
     */
    public void writeCommonCookies(Context context){
        // A missing gid defaults to 0, which is written as "gid=0"; a negative stored value writes
        // an empty gid.
        int gid = PreferenceUtils.getInt(context, "garden_id", 0);
        if (gid >= 0) {
            setCookie2(context, "http://web.appserver.example", "gid=" + gid);
        } else {
            setCookie2(context, "http://web.appserver.example", "gid=");
        }
        int uid = PreferenceUtils.getInt(context, "key_uid");
        if (uid >= 0) {
            setCookie2(context, "http://web.appserver.example", "uid=" + uid);
        } else {
            setCookie2(context, "http://web.appserver.example", "uid=");
        }

        // sid is written only when non-empty, so an earlier sid cookie is left in place otherwise.
        String sid = PreferenceUtils.getString(context, "key_sid");
        if (!StringUtils.isEmpty(sid)) {
            setCookie2(context, "http://web.appserver.example", "sid=" + sid);
        }
        String jlbCookieString = getCookie2(context, "http://web.appserver.example");
        // Logs only whether a cookie string came back, never its contents.
        Logger.debug("lk_test", this.getClass().getName() + ".writeJLBCommonCookie:: cookie written = " + (jlbCookieString != null));
    }


    /**
     * 清理公共cookie
     * @param context
     */
    public void clearCommonCookies(Context context){
        // The three cookies are overwritten with empty values rather than removed, and other
        // cookies stay untouched.
        setCookie2(context, "http://web.appserver.example", "gid=");
        setCookie2(context, "http://web.appserver.example", "uid=");
        setCookie2(context, "http://web.appserver.example", "sid=");
    }
}
