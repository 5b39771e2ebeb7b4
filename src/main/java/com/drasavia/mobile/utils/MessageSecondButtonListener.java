/*
 * Handles createMessageDialog's second button, attached only when btn2text is non-null: it runs
 * the callback if present, then dismisses the dialog.
 */
package com.drasavia.mobile.utils;

import android.app.Dialog;
import android.view.View;

final class MessageSecondButtonListener implements View.OnClickListener {
	
	final DialogUtil.ActionCallback callback;
	final Dialog dialog;
	
	MessageSecondButtonListener(DialogUtil.ActionCallback acb, Dialog d) {
		callback = acb;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		if(null != callback)
			callback.onAction();
		dialog.dismiss();
	}
}
