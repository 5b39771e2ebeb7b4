/*
 * Confirm action of the upgrade dialog that starts UpgradeService in the background with the
 * upgrade URL, then lets AppStart continue.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;

import com.drasavia.mobile.library.versionupdate.UpgradeInfo;
import com.drasavia.mobile.library.versionupdate.UpgradeService;
import com.drasavia.mobile.utils.DialogUtil;

class StartUpgradeServiceListener implements DialogUtil.ActionCallback {

    final UpgradeCheckListener listener;
    final UpgradeInfo info;

    StartUpgradeServiceListener(UpgradeCheckListener listener, UpgradeInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(listener.appStart, UpgradeService.class);
        intent.putExtra("upgrade_url", info.upgrade_url);
        listener.appStart.startService(intent);
        // navigateNext runs right after the service starts, so the app does not wait for the
        // download to finish.
        listener.appStart.navigateNext();
    }

}
