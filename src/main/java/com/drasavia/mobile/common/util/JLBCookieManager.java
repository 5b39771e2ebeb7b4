/*
 * Lazily created singleton that writes, reads and clears WebView cookies through the platform
 * CookieManager. Each operation creates CookieSyncManager first, and writes and clears call sync()
 * afterwards. writeJLBCommonCookie copies the stored garden id, user id and session id from
 * preferences into cookies for one fixed host. clearJLBCommonCookie overwrites those same three
 * names with empty values.
 */
package com.drasavia.mobile.common.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;

/**
 * Cookie管理工具类。
 *
 */
public class JLBCookieManager {

	private static JLBCookieManager mCookieManagerUtil = null;

	/**
	 * Creates the instance on first use; the class lock guards only that creation.
	 */
	public static JLBCookieManager getInstance() {
		if (mCookieManagerUtil == null) {
			synchronized (JLBCookieManager.class) {
				if (mCookieManagerUtil == null) {
					mCookieManagerUtil = new JLBCookieManager();
				}
			}
		}
		return mCookieManagerUtil;
	}

	/**
	 * setCookie takes a single name=value pair per call, so callers write each cookie separately.
	 * The readCookie call here only logs whether a cookie is present.
	 */
	public synchronized void writeCookie(Context mContext,String url,String cookie){
		CookieSyncManager.createInstance(mContext);
		CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        readCookie(mContext,url);
        CookieSyncManager.getInstance().sync(); 
	}
	
	/**
	 * A failure in removeSessionCookie is printed and ignored, so removeAllCookie and sync still
	 * run.
	 */
	public synchronized void clearCookie(Context mContext){
		CookieSyncManager.createInstance(mContext);
		CookieManager cookieManager = CookieManager.getInstance();
	        try {
            	cookieManager.removeSessionCookie();
			} catch (Exception e) {
				e.printStackTrace();
			}
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync(); 
	}
	
	public String readCookie(Context mContext,String url){
		CookieSyncManager.createInstance(mContext);
		CookieManager cookieManager = CookieManager.getInstance();
		String cookie = cookieManager.getCookie(url);
		Logger.d("lk_test", "JLBCookieManager.readCookie:: run... cookie present = [" + (cookie != null) + "]");
		return cookie;
	}
	
	/**
	 * A missing garden id reads as 0 and gives "gid=0"; a negative id gives "gid=". The sid cookie
	 * is written only when the stored value is non-empty, so an earlier sid cookie stays in place
	 * when none is stored.
	 */
	public void writeJLBCommonCookie(Context mContext) {
		// garden id or empty
		int garden_id = PreferenceHelper.readInt(mContext, "garden_id", 0);
		if (garden_id >= 0) {
			writeCookie(mContext, "web.mobileapp.example", "gid=" + garden_id);
		} else {
			writeCookie(mContext, "web.mobileapp.example", "gid=");
		}

        int uid = PreferenceHelper.readInt(mContext, "key_uid");
        if (uid >= 0) {
            writeCookie(mContext, "web.mobileapp.example", "uid=" + uid);
        } else {
            writeCookie(mContext, "web.mobileapp.example", "uid=");
        }

		String sid = PreferenceHelper.readString(mContext, "key_sid");
		if (!StringUtil.isEmpty(sid)) {
			writeCookie(mContext, "web.mobileapp.example", "sid=" + sid);
		}

		String cookieInfo = readCookie(mContext, "web.mobileapp.example");
		Logger.d("lk_test", getClass().getName() + ".writeJLBCommonCookie:: cookie present = " + (cookieInfo != null));
	}

    /**
     * Empty values replace the three cookies instead of deleting them, and each write syncs on its
     * own.
     */
    public void clearJLBCommonCookie(Context mContext){
        writeCookie(mContext, "web.mobileapp.example", "gid=");
        writeCookie(mContext,"web.mobileapp.example","uid=");
        writeCookie(mContext,"web.mobileapp.example","sid=");
    }
}
