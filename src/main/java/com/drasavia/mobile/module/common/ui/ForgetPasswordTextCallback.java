/*
 * Passes a verification code read from the SMS inbox into the forgotten-password activity's code
 * field, so the user need not type it.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.module.common.receiver.SmsInboxObserver;

class ForgetPasswordTextCallback implements SmsInboxObserver.SmsCodeCallback {

	final ForgetPwasswordActivity activity;
	
	ForgetPasswordTextCallback(ForgetPwasswordActivity forgetPwasswordActivity) {
		this.activity = forgetPwasswordActivity;
	}
	
	@Override
	public void onCodeReceived(String code) {
		activity.codeEdit.setText(code);
	}
}
