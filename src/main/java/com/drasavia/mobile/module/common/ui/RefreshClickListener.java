/*
 * Click handler that reloads the address manager list from page 1.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final AddressManagerActivity activity;

    RefreshClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadAddressList(1);
    }

}
