/*
 * Starts EnterOpenBoxActivityNew for the bill of the row that was tapped, using the adapter's
 * activity as the launching context.
 */
package com.drasavia.mobile.express.adapter;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.ui.receive.EnterOpenBoxActivityNew;

class OpenBoxClickListener implements View.OnClickListener {
    final DueinAdapter adapter;
    final Bill bill;

    OpenBoxClickListener(DueinAdapter adapter, Bill bill) {
        this.adapter = adapter;
        this.bill = bill;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(adapter.mContext, EnterOpenBoxActivityNew.class);
        // The started screen must read the bill back under this "bill" key.
        intent.putExtra("bill", bill);
        adapter.mContext.startActivity(intent);

    }
}
