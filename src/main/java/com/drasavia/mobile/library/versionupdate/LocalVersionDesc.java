/*
 * Collects the values the update request sends about the installed app: package name, version
 * code, channel and device model.
 */
package com.drasavia.mobile.library.versionupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.drasavia.mobile.module.common.base.JlbApp;

import java.io.Serializable;

public class LocalVersionDesc implements Serializable {
    public String pkg_name;
    public int version_code;
    public String channel_id;
    public String device;

    /**
     * Returns null only when the package manager cannot find this app's own package; JlbUpdateImpl
     * then abandons the check.
     */
    public static LocalVersionDesc from(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            LocalVersionDesc desc = new LocalVersionDesc();
            desc.pkg_name = context.getPackageName();
            desc.version_code = info.versionCode;
            // Channel is read from the JlbApp instance rather than from the package info.
            desc.channel_id = JlbApp.getInstance().getUmengChannel();

            TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // device is the hardware model string from Build, not a device identifier.
            desc.device = Build.MODEL;

            return desc;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

}
