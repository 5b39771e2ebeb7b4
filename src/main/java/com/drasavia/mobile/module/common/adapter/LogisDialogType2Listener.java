/*
 * Same as the type-1 listener, but calls the adapter's dialog method with type argument 2 for the
 * bound Logis entry.
 */
package com.drasavia.mobile.module.common.adapter;

import android.view.View;

import com.drasavia.mobile.module.common.model.Logis;

class LogisDialogType2Listener implements View.OnClickListener {
	final LogisAdapter logisAdapter;
	final Logis logis;

	LogisDialogType2Listener(LogisAdapter logisAdapter, Logis logis) {
		this.logisAdapter = logisAdapter;
		this.logis = logis;
	}
	@Override
	public void onClick(View v) {
		logisAdapter.dialog(logis, 2);
	}
}
