/*
 * Opens MultyLocationActivity for one bill's address, packing its name, coordinates and address
 * into a Logis sent under the "logisinfo" extra.
 */
package com.drasavia.mobile.express.adapter;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.module.common.ui.MultyLocationActivity;

class LocationClickListener implements View.OnClickListener {
    final DueinAdapter adapter;
    final Bill bill;

    LocationClickListener(DueinAdapter adapter, Bill bill) {
        this.adapter = adapter;
        this.bill = bill;
    }

    @Override
    public void onClick(View view) {
        Logis stu = new Logis();
        // addr_info must be non-null here; DueinAdapter shows this button only when addr_info is
        // non-null and both coordinates are non-empty.
        stu.setName(bill.addr_info.getName());
        stu.setLatitude(bill.addr_info.getLatitude());
        stu.setLongitude(bill.addr_info.getLongitude());
        stu.setAddress(bill.addr_info.getAddr());
        Intent intent = new Intent(adapter.mContext, MultyLocationActivity.class);
        intent.putExtra("logisinfo", stu);
        adapter.mContext.startActivity(intent);
    }
}
