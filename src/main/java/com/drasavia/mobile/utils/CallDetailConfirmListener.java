/*
 * Confirm callback for the detail call dialog; choosing OK dials the stored phone number through
 * CallDialogUtils.callPhone with the saved context.
 */
package com.drasavia.mobile.utils;

import android.content.Context;

final class CallDetailConfirmListener implements DialogUtil.ActionCallback {
	final Context context;
	final String phone;
	
	CallDetailConfirmListener(Context context, String phone) {
		this.context = context;
		this.phone = phone;
	}
	
	@Override
	public void onAction() {
		CallDialogUtils.callPhone(context, phone);			
	}
}
