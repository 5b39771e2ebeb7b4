/*
 * "Remind me later" action of the upgrade dialog: it records the offered version as ignored and
 * lets AppStart continue.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.library.versionupdate.UpgradeInfo;
import com.drasavia.mobile.utils.DialogUtil;

class IgnoreUpgradeListener implements DialogUtil.ActionCallback {

    final UpgradeCheckListener listener;
    final UpgradeInfo info;

    IgnoreUpgradeListener(UpgradeCheckListener listener, UpgradeInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void onAction() {
        // The new version code is saved under "ignore_version_code" before navigateNext, so it is
        // already stored when AppStart moves on.
        PreferenceUtils.save(listener.appStart,
                "ignore_version_code", info.new_version_code);
        listener.appStart.navigateNext();
    }

}
