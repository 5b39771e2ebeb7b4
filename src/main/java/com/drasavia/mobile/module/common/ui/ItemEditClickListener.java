/*
 * Click handler on an address manager row that opens AddOrModifyAddressActivity to edit that row's
 * address.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.view.View;

class ItemEditClickListener implements View.OnClickListener {

    final AddressManagerActivity.AddressListAdapter adapter;
    final int position;

    ItemEditClickListener(AddressManagerActivity.AddressListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, AddOrModifyAddressActivity.class);
        intent.putExtra("KEY_ADDRESS_INFO", adapter.getItem(position));
        // The edit uses operator type 513 and request code 257, while NewAddressClickListener uses
        // 512 and 256; the delivery way is passed as the address type in both.
        intent.putExtra("KEY_OPERTOR_TYPE", 513);
        intent.putExtra("KEY_ADDRESS_TYPE", adapter.activity.deliveryWay);
        adapter.activity.startActivityForResult(intent, 257);
    }

}
