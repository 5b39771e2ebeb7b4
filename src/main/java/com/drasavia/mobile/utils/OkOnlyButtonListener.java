/*
 * Click listener for a single OK button: it calls the callback if one was given, then dismisses
 * the dialog; a null callback makes the click only close it.
 */
package com.drasavia.mobile.utils;

import android.app.Dialog;
import android.view.View;

final class OkOnlyButtonListener implements View.OnClickListener {

	final Dialog dialog;

	final DialogUtil.ActionCallback callback;

	OkOnlyButtonListener(DialogUtil.ActionCallback callback, Dialog dialog) {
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
