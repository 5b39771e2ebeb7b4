/*
 * Click handler that opens AddOrModifyAddressActivity for a new address, passing operator type 512
 * and the delivery way, with request code 256.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.view.View;

class NewAddressClickListener implements View.OnClickListener {

    final AddressManagerActivity activity;

    NewAddressClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddOrModifyAddressActivity.class);
        intent.putExtra("KEY_OPERTOR_TYPE", 512);
        intent.putExtra("KEY_ADDRESS_TYPE", activity.deliveryWay);
        activity.startActivityForResult(intent, 256);
    }

}
