/*
 * Click listener that calls the supplied callback when one is present, then dismisses its dialog,
 * so the callback runs while the dialog is still showing.
 */
package com.drasavia.mobile.utils;

import android.app.Dialog;
import android.view.View;

final class ActionSheetItem2Listener implements View.OnClickListener {

	final Dialog dialog;

	final DialogUtil.ActionCallback callback;

	ActionSheetItem2Listener(DialogUtil.ActionCallback callback, Dialog dialog) {
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if (null != callback) {
			callback.onAction();
		}
		dialog.dismiss();
	}
}
