/*
 * Looks up views and resources through the application instance returned by JlbApp.getInstance, so
 * callers need no Context of their own. Every method resolves against that one application
 * context.
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.drasavia.mobile.module.common.base.JlbApp;

public class ResourceHelper {
    public static Context getContext() {
        return JlbApp.getInstance();
    }

    public static View inflateView(int LayoutId) {
        // Because the parent is null, the root view's layout_ attributes are not applied; the
        // caller must supply LayoutParams when adding the view.
        return LayoutInflater.from(getContext()).inflate(LayoutId, null);

    }

    public static Resources getResources2() {
        return getContext().getResources();
    }

    public static String getString2(int resId) {
        return getResources2().getString(resId);
    }

    public static String[] getStringArray2(int resId) {
        return getResources2().getStringArray(resId);
    }

    public static int getDimensionPixelSize2(int resId) {
        return getResources2().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable2(int resId) {
        return getResources2().getDrawable(resId);
    }

    public static int getColor2(int resId) {
        return getResources2().getColor(resId);
    }

    public static ColorStateList getColorStateList2(int resId) {
        return getResources2().getColorStateList(resId);
    }
}
