/*
 * Click handler for the address list screen: a tap starts adding an address of the activity's
 * current mAddrType.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class AddAddressClickListener implements View.OnClickListener {

    final AddressListActivity activity;

    AddAddressClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addAddress(activity.mAddrType);
    }

}
