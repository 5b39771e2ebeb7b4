/*
 * Opens PartitionActivity to pick a partition within the chosen district, passing the district and
 * any current partition along. Without a district it shows a toast and returns.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.shoppingcart.ui.PartitionActivity;

class PartitionClickListener implements View.OnClickListener {

	final AddOrModifyAddressActivity activity;
	
	PartitionClickListener(AddOrModifyAddressActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		if(activity.districtInfo == null){
			Toast.makeText(activity, R.string.area_info_should_not_be_null, Toast.LENGTH_SHORT).show();
			return ;
		}
		Intent intent = new Intent(activity.mContext, PartitionActivity.class);
		intent.putExtra("select_district",activity.districtInfo);
		if(activity.partitionInfo != null)
			intent.putExtra("select_partition", activity.partitionInfo);
		// Request code 768 identifies this pick when the result comes back to the activity.
		activity.startActivityForResult(intent, 768);
	}
}
