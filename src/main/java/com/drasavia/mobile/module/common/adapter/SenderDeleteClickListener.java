/*
 * Starts deleting one address: records its id and list position on the adapter, then opens the
 * confirmation dialog.
 */
package com.drasavia.mobile.module.common.adapter;

import android.view.View;

import com.drasavia.mobile.module.common.model.SenderInfo;

class SenderDeleteClickListener implements View.OnClickListener {
	final int position;
	final SenderAddressAdapter senderAdapter;
	final SenderInfo senderInfo;
	
	SenderDeleteClickListener(SenderAddressAdapter senderAdapter,
			SenderInfo senderInfo, int position) {
		this.senderAdapter = senderAdapter;
		this.senderInfo = senderInfo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Both fields must be set before dialog() is called, so that the confirm button and the
		// response handler act on this row.
		senderAdapter.senderAddressInfoId = senderInfo.getId();
		senderAdapter.position = position;
		senderAdapter.dialog();
	}

}
