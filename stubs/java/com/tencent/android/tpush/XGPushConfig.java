/*
 * Stand-in for com.tencent.android.tpush.XGPushConfig of the Tencent XG push SDK (not on Maven
 * Central): the push settings of the app. The device token is made on the first registration and
 * kept in the app's preferences ("tpush", key "token"); getToken gives null before that.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushConfig {
    private static final String PREFS = "tpush";
    private static final String KEY_TOKEN = "token";

    private static boolean debug;

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static String getToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, null);
    }

    static String getOrCreateToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            // The token is a random UUID without dashes, made on the device; the SDK gets its
            // token from its push server.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }
}
