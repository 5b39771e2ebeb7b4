/*
 * Row click handler for the logistics list that opens ReceiveExpressDetailActivity for the order
 * held by the adapter's activity.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Intent;
import android.view.View;

class LogisticsItemClickListener implements View.OnClickListener {
	final ExpressLogisticsDetailActivity.LogisticsInformationAdapter adapter;

	LogisticsItemClickListener(ExpressLogisticsDetailActivity.LogisticsInformationAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * 物流信息的点击效果,跳转到快递的详细信息界面(快递详细信息界面是根据订单的ID进行查询的)
	 */
	@Override
	public void onClick(View v) {
		// logListView的点击事件,跳转到细节界面
		Intent intent = new Intent(adapter.activity.mContext, ReceiveExpressDetailActivity.class);
		// Concatenating with an empty string turns the id into a String extra, e.g. id 42 becomes
		// "42"; activity.order is filled by the search handler when a non-empty trace list
		// arrives.
		intent.putExtra("ORDER_ID", "" + adapter.activity.order.id);
		//单件快递物流信息详细点击
		adapter.activity.startActivity(intent);
	}
}
