/*
 * Click listener that only dismisses the dialog it was built with and runs no callback.
 */
package com.drasavia.mobile.utils;

import android.app.Dialog;
import android.view.View;

final class ActionSheetCancelListener implements View.OnClickListener {

	final Dialog dialog;

	ActionSheetCancelListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
