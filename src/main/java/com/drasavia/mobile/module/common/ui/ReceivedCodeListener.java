/*
 * Callback from SmsInboxObserver that puts the received code text into RegisterActivity's
 * codeEdit, replacing whatever was typed there.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.module.common.receiver.SmsInboxObserver;

class ReceivedCodeListener implements SmsInboxObserver.SmsCodeCallback {
	private final RegisterActivity activity;

	ReceivedCodeListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCodeReceived(String code) {
		activity.codeEdit.setText(code);
	}
}
