/*
 * Opens AddExpressInfoActivity to edit one address, passing the SenderInfo and the adapter's
 * address type.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.express.ui.addr.AddExpressInfoActivity;
import com.drasavia.mobile.module.common.model.SenderInfo;

class SenderEditClickListener implements View.OnClickListener {
	final SenderAddressAdapter senderAdapter;
	final SenderInfo senderInfo;

	SenderEditClickListener(SenderAddressAdapter senderAdapter,
			SenderInfo senderInfo) {
		this.senderAdapter = senderAdapter;
		this.senderInfo = senderInfo;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(senderAdapter.mContext,
				AddExpressInfoActivity.class);
		intent.putExtra("senderinfo", senderInfo);
		intent.putExtra("user_type", senderAdapter.mAddrType);
		// The address type doubles as the request code, so the calling activity's onActivityResult
		// receives the same value as mAddrType.
		senderAdapter.mContext.startActivityForResult(intent, senderAdapter.mAddrType);
	}
	
}
