/*
 * Cancel button of the delete dialog; it dismisses the dialog and sends no request.
 */
package com.drasavia.mobile.module.common.adapter;

import android.view.View;

class SenderDialogCancelListener implements View.OnClickListener{
	final SenderAddressAdapter senderAdapter;
	SenderDialogCancelListener(SenderAddressAdapter senderAdapter){
		this.senderAdapter = senderAdapter;
	}
	@Override
	public void onClick(View v) {
		senderAdapter.dialog.dismiss();
	}
}
