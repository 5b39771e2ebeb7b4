/*
 * Dialog action callback that forwards the confirm action to SettingActivity.onDialogConfirmed, so
 * the dialog's result is handled inside the activity.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.utils.DialogUtil;

class SettingActionListener implements DialogUtil.ActionCallback {
    final SettingActivity activity;

    SettingActionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.onDialogConfirmed();
    }
}
