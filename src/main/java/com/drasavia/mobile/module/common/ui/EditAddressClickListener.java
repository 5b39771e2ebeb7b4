/*
 * Click handler on an address list row that opens AddressInfoActivity for that row's AddressInfo.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.model.AddressInfo;

class EditAddressClickListener implements View.OnClickListener {

    final AddressListActivity.AddressListAdapter adapter;
    final AddressInfo info;

    EditAddressClickListener(AddressListActivity.AddressListAdapter adapter, AddressInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, AddressInfoActivity.class);
        intent.putExtra("ADDRESS_INFO", info);
        // The activity is started for a result using the list activity's modifyAddressRequestCode,
        // so the activity can tell this edit's result apart from its other results.
        adapter.activity.startActivityForResult(intent, adapter.activity.modifyAddressRequestCode);
    }

}
