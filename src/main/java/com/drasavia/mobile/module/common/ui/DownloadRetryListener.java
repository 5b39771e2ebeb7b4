/*
 * Retry action for a failed package download: it reopens AppStart's upgrade dialog with the same
 * UpgradeInfo.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.utils.DialogUtil;

class DownloadRetryListener implements DialogUtil.ActionCallback {

    final ApkDownloadHandler handler;

    DownloadRetryListener(ApkDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAction() {
        handler.start.showUpgradeDialog(handler.info);
    }

}
