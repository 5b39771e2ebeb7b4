/*
 * Confirm action of the upgrade dialog that has no other button: it opens AppStart's upgrade
 * dialog for the offered version.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.versionupdate.UpgradeInfo;
import com.drasavia.mobile.utils.DialogUtil;

class UpgradeConfirmListener implements DialogUtil.ActionCallback {

    final UpgradeCheckListener listener;
    final UpgradeInfo info;

    UpgradeConfirmListener(UpgradeCheckListener listener, UpgradeInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void onAction() {
        listener.appStart.showUpgradeDialog(info);
    }

}
