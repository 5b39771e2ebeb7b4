/*
 * Colors the status bar on API 19 and above. It first makes the bar translucent, then lets
 * SystemBarTintManager lay a colored view over it.
 */
package com.drasavia.mobile.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.drasavia.lib.c.Logger;

/**
 * 设置状态栏颜色
 */
public class StatusBarUtils {
    private final static String logTag = null;

    public static void applyStatusBarColor(Activity activity,int color) {
        // This must run before the manager is built. The manager's constructor adds the status
        // view only when it finds the translucent flag set; without it the color call does
        // nothing.
        setTranslucentStatus(activity,true);
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarEnabled(true);
        tintManager.setNavBarEnabled(true);
        tintManager.applyStatusBarColor(color);
    }

    @TargetApi(19)
    private static void setTranslucentStatus(Activity act,boolean on) {

        // Below API 19 nothing changes, so the manager sees no translucency and
        // applyStatusBarColor has no effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Logger.debug(logTag, "StatusBarUtil.setTranslucentStatus:: not supported version...");
            return;
        }
        Window win = act.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
