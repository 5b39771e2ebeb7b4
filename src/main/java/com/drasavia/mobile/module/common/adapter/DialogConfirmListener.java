/*
 * Reads the adapter's phone, mContext and dialog fields when clicked, not when it is created. The
 * number dialed is whatever phone holds at that moment, and the dialog must already exist.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavia.mobile.utils.CallDialogUtils;

/**
 * "Call now" button of LogisAdapter's call dialog: dials the phone chosen by the latest dialog()
 * call, then closes the dialog.
 */
class DialogConfirmListener implements View.OnClickListener {
	final LogisAdapter logisAdapter;

	DialogConfirmListener(LogisAdapter logisAdapter) {
		this.logisAdapter = logisAdapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// ACTION_CALL dials at once and needs the CALL_PHONE permission.
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + logisAdapter.phone));
		// Starting the call is left to CallDialogUtils, using the adapter's context.
		CallDialogUtils.startCall(logisAdapter.mContext, intent);
		// The dialog closes after the call is started.
		logisAdapter.dialog.dismiss();
	}
}
