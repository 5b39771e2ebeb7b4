/*
 * Closes the dialog held in the adapter's dialog field; that field must already be set when this
 * button is clicked.
 */
package com.drasavia.mobile.module.common.adapter;

import android.view.View;

class LogisDialogDismissListener implements View.OnClickListener{
	final LogisAdapter logisAdapter;

	LogisDialogDismissListener(LogisAdapter logisAdapter){
		this.logisAdapter = logisAdapter;
	}
	@Override
	public void onClick(View v) {
		logisAdapter.dialog.dismiss();
	}
}
