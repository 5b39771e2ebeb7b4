/*
 * Ok-button action of the cancel confirmation dialog: it reaches the detail activity through the
 * listener that built it and cancels the order.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.utils.DialogUtil;

class CancelOrderDialogCallback implements DialogUtil.ActionCallback{

	final CancelOrderClickListener owner;

	CancelOrderDialogCallback(CancelOrderClickListener owner) {
		this.owner = owner;
	}

	@Override public void onAction() {
		owner.activity.cancelOrder();
	}
}
