/*
 * Receives UpdateManager's result for AppStart and either shows an upgrade dialog or moves on.
 * Each dialog action goes to a separate ActionCallback class, and no-update or cancelled results
 * call navigateNext directly.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.versionupdate.UpdateManager;
import com.drasavia.mobile.library.versionupdate.UpgradeInfo;
import com.drasavia.mobile.utils.DialogUtil;

class UpgradeCheckListener implements UpdateManager.UpdateListener {

    final AppStart appStart;

    UpgradeCheckListener(AppStart appStart) {
        this.appStart = appStart;
    }

    @Override
    public void onUpdateAvailable(UpgradeInfo info) {
        // This dialog has no negative button (the label and callback are null), so the only choice
        // is to upgrade, which reopens AppStart's upgrade dialog through UpgradeConfirmListener.
        appStart.upgradeDialog = DialogUtil.createUpgradeDialog(
                appStart,
                "全新启程",
                info.desc,
                null,
                null,
                "立即升级",
                new UpgradeConfirmListener(this, info)
        );
        if (!appStart.isFinishing()) {
            appStart.upgradeDialog.show();
        }
    }

    @Override
    public void onUpdateIgnored(UpgradeInfo info) {
        // This dialog has two choices: "下次提醒" saves the version as ignored, and "立即升级" starts the
        // upgrade service in the background.
        appStart.upgradeDialog = DialogUtil.createUpgradeDialog(
                appStart,
                "全新启程",
                info.desc,
                "下次提醒",
                new IgnoreUpgradeListener(this, info),
                "立即升级",
                new StartUpgradeServiceListener(this, info)
        );
        if (!appStart.isFinishing()) {
            appStart.upgradeDialog.show();
        }
    }

    @Override
    public void onNoUpdate() {
        // No update and a cancelled check both continue the same way.
        appStart.navigateNext();
    }

    @Override
    public void onUpdateCancelled() {
        appStart.navigateNext();
    }

}
