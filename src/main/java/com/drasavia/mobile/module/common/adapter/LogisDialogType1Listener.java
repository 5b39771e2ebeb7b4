/*
 * Asks the owning LogisAdapter to show its dialog for the bound Logis entry with type argument 1;
 * the type-2 listener differs only in that argument.
 */
package com.drasavia.mobile.module.common.adapter;

import android.view.View;

import com.drasavia.mobile.module.common.model.Logis;

class LogisDialogType1Listener implements View.OnClickListener{
	final LogisAdapter logisAdapter;
	final Logis logis;
	LogisDialogType1Listener(LogisAdapter logisAdapter, Logis logis) {
		this.logisAdapter = logisAdapter;
		this.logis = logis;
	}
	@Override
	public void onClick(View v) {
		logisAdapter.dialog(logis, 1);
	}
}
