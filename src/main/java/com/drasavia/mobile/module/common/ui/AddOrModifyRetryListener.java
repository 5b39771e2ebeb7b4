/*
 * Retry hook for the add-or-modify address screen's request loader: when a retry is requested, it
 * calls loadDistricts(1) on that activity again.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class AddOrModifyRetryListener implements RequestLoader.ReRequestListener {

    final AddOrModifyAddressActivity activity;

    AddOrModifyRetryListener(AddOrModifyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reRequest() {
        activity.loadDistricts(1);
    }

}
