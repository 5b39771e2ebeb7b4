/*
 * Item click listener for one partition row. It opens PartitionMapActivity from the adapter's
 * owning activity and passes the captured PartitionInfo as a serializable extra.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drasavia.lib.adaper.CommonAdapter;
import com.drasavia.mobile.module.shoppingcart.model.PartitionInfo;

class PartitionItemClickListener implements CommonAdapter.OnItemViewClickListener {
    final PartitionActivity.PartitionAdapter outer;
    final PartitionInfo info;

    PartitionItemClickListener(PartitionActivity.PartitionAdapter outer, PartitionInfo info) {
        this.outer = outer;
        this.info = info;
    }

    @Override
    public void onItemClick(View view) {
        Intent intent = new Intent(outer.activity.mContext, PartitionMapActivity.class);
        Bundle bundle = new Bundle();
        // The receiving activity has to read the same key, select_partition, to get this object
        // back.
        bundle.putSerializable("select_partition", info);
        intent.putExtras(bundle);
        outer.activity.startActivity(intent);
    }
}
