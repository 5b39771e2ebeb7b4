/*
 * Dialog action callback that closes the AddOrModifyAddressActivity it was built with once the
 * dialog's action fires.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.utils.DialogUtil;

class AddressFinishListener implements DialogUtil.ActionCallback {
    final AddOrModifyAddressActivity activity;

    AddressFinishListener(AddOrModifyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
