/*
 * Runs the update check against the app's own init_conf endpoint: the local package, version,
 * channel and device model are sent, and the reply goes to UpgradeResponseHandler, which reports
 * back to the given UpdateManager.
 */
package com.drasavia.mobile.library.versionupdate;

import android.content.Context;
import android.util.Log;

import com.drasavia.mobile.library.net.RequestBuilder;

import java.io.Serializable;

public class JlbUpdateImpl implements UpdateChecker {
    private static final String TAG = JlbUpdateImpl.class.getSimpleName();

    @Override
    public void checkUpdate(Context context, UpdateManager callback) {
        LocalVersionDesc desc = LocalVersionDesc.from(context);
        if (desc == null) {
            Log.e(TAG, "!!! 读取本地版本信息失败 !!!");
            // Returns without notifying the callback, so listeners get no result for this check.
            return;
        }
        RequestBuilder.create(context)
                .setUrl("http://api.vendor.example/gaea/app/init_conf")
                .addParam("pkg_name", desc.pkg_name)
                .addParam("version_code", desc.version_code)
                .addParam("channel_id", desc.channel_id)
                .addParam("device", desc.device)
                .setProgressEnabled(true)
                .setHandler(new UpgradeResponseHandler(this, UpgradeInfoResult.class, callback))
                .execute();

    }

    /**
     * Target type for the reply; upgrade holds the version details that UpgradeResponseHandler
     * inspects.
     */
    public static class UpgradeInfoResult implements Serializable {
        public UpgradeInfo upgrade;
    }
}
