/*
 * Dialog action callback that starts an Alipay payment on the recharge activity when the dialog's
 * action is taken.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.utils.DialogUtil;

class RechargeDialogCallback implements DialogUtil.ActionCallback {
	
	final RechargeActivity activity;
	
	RechargeDialogCallback(RechargeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAction() {
		activity.payByAlipay();
	}
}
