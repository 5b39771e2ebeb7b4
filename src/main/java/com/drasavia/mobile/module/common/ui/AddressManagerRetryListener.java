/*
 * Retry hook for the address manager's request loader: when a retry is requested, it reloads the
 * address list from page 1.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class AddressManagerRetryListener implements RequestLoader.ReRequestListener {

    final AddressManagerActivity activity;

    AddressManagerRetryListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reRequest() {
        activity.loadAddressList(1);
    }

}
