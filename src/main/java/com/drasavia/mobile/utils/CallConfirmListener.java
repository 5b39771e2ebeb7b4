/*
 * OK-button callback for a call confirmation dialog; choosing it places a call to the stored
 * number through CallDialogUtils.callPhone.
 */
package com.drasavia.mobile.utils;

import android.content.Context;

final class CallConfirmListener implements DialogUtil.ActionCallback {
	final Context context;
	final String phone;
	
	CallConfirmListener(Context context, String phone) {
		this.context = context;
		this.phone = phone;
	}
	
	@Override
	public void onAction() {
		CallDialogUtils.callPhone(context, phone);			
	}
}
