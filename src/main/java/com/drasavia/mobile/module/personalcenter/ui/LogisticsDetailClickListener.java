/*
 * On click, opens the express detail screen for the order in the logistics data the activity has
 * loaded, passing the order id as a string extra.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.express.ui.receive.ReceiveExpressDetailActivity;

class LogisticsDetailClickListener implements View.OnClickListener {
	
	final ShowLogisticsInfomationActivity.LogisticsInformationAdapter adapter;
	
	LogisticsDetailClickListener(ShowLogisticsInfomationActivity.LogisticsInformationAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		// Until a logistics detail with express info has loaded, clicks do nothing, so the detail
		// screen never opens without an order id.
		if(adapter.activity.logisticsDetail == null || adapter.activity.logisticsDetail.exp_info == null) {
			return;
		}
		Intent intent = new Intent(adapter.activity, ReceiveExpressDetailActivity.class);
		// Appending "" turns the order id into text, so the extra under "ORDER_ID" is always a
		// String.
		intent.putExtra("ORDER_ID", adapter.activity.logisticsDetail.exp_info.order_id + "");
		adapter.activity.startActivity(intent);
	}
}
