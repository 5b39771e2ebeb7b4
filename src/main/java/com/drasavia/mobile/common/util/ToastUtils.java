/*
 * Thin wrappers that build and at once show an Android Toast from a string or a string resource
 * id, short or long.
 */
package com.drasavia.mobile.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showShortToast(Context context, String str) {
        Toast t = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        t.show();
    }

    public static void showLongToast(Context context, String str) {
        Toast t = Toast.makeText(context, str, Toast.LENGTH_LONG);
        t.show();
    }

    public static void showShortToast(Context context, int resId) {
        Toast t = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        t.show();
    }

    /**
     * Same result as showShortToast with a resource id; both overloads of show use LENGTH_SHORT.
     */
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resource-id form of showLongToast; the id must name a string resource.
     */
    public static void showLongToast(Context context, int resId) {
        Toast t = Toast.makeText(context, resId, Toast.LENGTH_LONG);
        t.show();
    }
}
