/*
 * Confirm button of the delete dialog: sends the delete request for the id that
 * SenderDeleteClickListener last stored on the adapter.
 */
package com.drasavia.mobile.module.common.adapter;

import android.view.View;

class SenderDeleteConfirmListener implements View.OnClickListener {
	final SenderAddressAdapter senderAdapter;

	SenderDeleteConfirmListener(
			SenderAddressAdapter senderAdapter) {
		this.senderAdapter = senderAdapter;
	}
	
	@Override
	public void onClick(View v) {
		senderAdapter.deleteSenderAddressInfo();
	}
}
