/*
 * Hub of the update check: startCheck passes this object to the checker as callback, and the
 * checker later calls one notify or dispatch method, which fans the outcome out to every
 * registered listener. Results are not stored, so listeners added afterwards miss them.
 */
package com.drasavia.mobile.library.versionupdate;

import android.content.Context;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.module.common.base.JlbApp;

import java.util.LinkedList;
import java.util.List;

public class UpdateManager {
    private static final String TAG = UpdateManager.class.getSimpleName();

    private List<UpdateListener> listeners = new LinkedList<UpdateListener>();
    private UpdateChecker checker = new JlbUpdateImpl();

    public void startCheck(Context context) {
        this.checker.checkUpdate(context, this);
    }

    public void addListener(UpdateListener listener) {
        // Duplicates, judged by equals, are ignored, so a listener registered twice is notified
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UpdateListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void notifyCancelled() {
        if (listeners != null) {
            for (UpdateListener listener : listeners) {
                listener.onUpdateCancelled();
            }
        }
    }

    public void notifyNoUpdate() {
        if (listeners != null) {
            for (UpdateListener listener : listeners) {
                listener.onNoUpdate();
            }
        }
    }

    public void dispatchUpgradeInfo(UpgradeInfo info) {
        if (listeners != null) {
            for (UpdateListener listener : listeners) {
                // must_upgrade wins; otherwise an ignored version with is_show 0 counts as no
                // update, and everything else goes to onUpdateIgnored. Example: must_upgrade
                // false, stored ignore code "120", new_version_code "120", is_show 0 gives
                // onNoUpdate; is_show 1 gives onUpdateIgnored.
                if (info.must_upgrade) {
                    listener.onUpdateAvailable(info);
                } else if (isIgnoredVersion(info.new_version_code) && (info.is_show == 0)) {
                    listener.onNoUpdate();
                } else {
                    listener.onUpdateIgnored(info);
                }
            }
        }
    }


    /**
     * 查询版本号是否是忽略的版本
     */
    public static boolean isIgnoredVersion(String verCode) {
        String ignore = PreferenceUtils.getString(JlbApp.getInstance(), "ignore_version_code");
        // False when either value is null; otherwise an exact string match against the stored
        // preference.
        return verCode != null && ignore != null && verCode.equals(ignore);
    }

    public static interface UpdateListener {
        void onNoUpdate();

        void onUpdateCancelled();

        void onUpdateIgnored(UpgradeInfo info);

        void onUpdateAvailable(UpgradeInfo info);
    }
}
