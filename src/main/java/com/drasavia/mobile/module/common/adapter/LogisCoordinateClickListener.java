/*
 * Opens CootdinateAddressInfoActivity for one logistics entry, handing over the whole Logis object
 * under the "logisinfo" extra.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.module.common.ui.CootdinateAddressInfoActivity;

class LogisCoordinateClickListener implements View.OnClickListener {
	final LogisAdapter logisAdapter;
	final Logis logis;

	LogisCoordinateClickListener(LogisAdapter logisAdapter, Logis logis) {
		this.logisAdapter = logisAdapter;
		this.logis = logis;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(logisAdapter.mContext,CootdinateAddressInfoActivity.class);
		// For putExtra to accept it, Logis must be Serializable or Parcelable; the receiving
		// screen reads it back by this key.
		intent.putExtra("logisinfo", logis);
		logisAdapter.mContext.startActivity(intent);
	}
}
