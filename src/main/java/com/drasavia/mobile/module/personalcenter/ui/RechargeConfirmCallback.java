/*
 * Forwards the confirm screen's recharge result code to the recharge activity's onRefreshRequest.
 */
package com.drasavia.mobile.module.personalcenter.ui;

class RechargeConfirmCallback implements RechargeConfirmActivity.RechargeResultListener {
	
	final RechargeActivity activity;
	
	RechargeConfirmCallback(RechargeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRechargeFinished(int result) {
		activity.onRefreshRequest(result);
	}
}
