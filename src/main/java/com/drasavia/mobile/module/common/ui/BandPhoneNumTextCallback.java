/*
 * Passes a verification code read from the SMS inbox straight into the phone-binding activity's
 * code input field.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.module.common.receiver.SmsInboxObserver;

class BandPhoneNumTextCallback implements SmsInboxObserver.SmsCodeCallback {
	
	final BandPhoneNumActivity activity;
	
	BandPhoneNumTextCallback(BandPhoneNumActivity bandPhoneNumActivity) {
		this.activity = bandPhoneNumActivity;
	}

	@Override
	public void onCodeReceived(String code) {
		activity.codeInput.setText(code);
	}
}
