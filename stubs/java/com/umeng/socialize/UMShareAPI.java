/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng Social SDK (not on Maven Central), whose
 * share and sign-in go through the vendor's service and the social apps, none of which are here.
 * A plain stand-in that lets the code run: the one instance takes the activity results that the
 * SDK's own screens would return; as none of them is ever started, there is nothing to hand on.
 * Sign-in: doOauthVerify answers onError (no sign-in service here), unless a test's own call
 * setNextSignInForTest(platform, uid, name) gave the next sign-in on that platform an account: then
 * it answers onComplete with "uid", "access_token" and "expires_in", and getPlatformInfo answers
 * that account's "uid", "name" and "iconurl" (onError for a platform not authorised).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, String[]> nextSignInForTest = new EnumMap<SHARE_MEDIA, String[]>(SHARE_MEDIA.class);

    /** The account each platform authorised, as {uid, name}. */
    private final Map<SHARE_MEDIA, String[]> authorised = new EnumMap<SHARE_MEDIA, String[]>(SHARE_MEDIA.class);

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Empty in this stub, while the Umeng SDK hands the result on to the platform handler whose
     * sign-in or share screen returned it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String[] account;
        synchronized (UMShareAPI.class) {
            account = nextSignInForTest.remove(platform);
        }
        if (account == null) {
            listener.onError(platform, UMAuthListener.ACTION_AUTHORIZE, new IllegalStateException("没有可用的登录服务"));
            return;
        }
        authorised.put(platform, account);
        Map<String, String> data = new HashMap<String, String>();
        data.put("uid", account[0]);
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        data.put("expires_in", "7776000");
        listener.onComplete(platform, UMAuthListener.ACTION_AUTHORIZE, data);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String[] account = authorised.get(platform);
        if (account == null) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException("未授权"));
            return;
        }
        Map<String, String> data = new HashMap<String, String>();
        data.put("uid", account[0]);
        data.put("name", account[1]);
        // Always empty in this stub; the Umeng SDK fills iconurl with the address of the account's
        // profile picture.
        data.put("iconurl", "");
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
    }

    /** Test hook only: the next sign-in on this platform is to the account uid, named name. */
    public static synchronized void setNextSignInForTest(SHARE_MEDIA platform, String uid, String name) {
        nextSignInForTest.put(platform, new String[] {uid, name});
    }
}
