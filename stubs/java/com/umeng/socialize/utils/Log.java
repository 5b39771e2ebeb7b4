/*
 * Stand-in for com.umeng.socialize.utils.Log of the Umeng Social SDK (not on Maven Central): the
 * SDK's log, written to the platform log.
 */
package com.umeng.socialize.utils;

public class Log {
    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
