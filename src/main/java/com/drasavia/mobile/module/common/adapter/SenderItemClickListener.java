/*
 * Makes a tap anywhere on the address area act like a tap on that row's radio button.
 */
package com.drasavia.mobile.module.common.adapter;

import android.view.View;

class SenderItemClickListener implements View.OnClickListener{
	final SenderAddressAdapter.SenderAddressViewHolder viewHolder;
	final SenderAddressAdapter senderAdapter;
	
	SenderItemClickListener(SenderAddressAdapter senderAdapter, SenderAddressAdapter.SenderAddressViewHolder viewHolder) {
		this.senderAdapter = senderAdapter;
		this.viewHolder = viewHolder;
	}
	@Override
	public void onClick(View v) {
		// A RadioButton that is already checked stays checked on click, so tapping the current
		// default row changes nothing.
		viewHolder.checkBox.performClick();
	}
}
