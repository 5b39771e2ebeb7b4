/*
 * Retry click handler that repeats the order detail load on the receive detail activity.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

class ReceiveDetailRetryClickListener implements View.OnClickListener {
	final ReceiveExpressDetailActivity activity;

	ReceiveDetailRetryClickListener(ReceiveExpressDetailActivity activity) {
		this.activity = activity;
	}
	/**
	 * 重新向服务器请求快递数据信息
	 */
	@Override
	public void onClick(View v) {
		activity.loadOrderDetail();
	}
}
