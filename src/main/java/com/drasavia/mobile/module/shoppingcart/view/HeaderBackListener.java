/*
 * Tapping the header's back area finishes the activity whose context built the HeaderView; any
 * other context fails the Activity cast.
 */
package com.drasavia.mobile.module.shoppingcart.view;

import android.app.Activity;
import android.view.View;

class HeaderBackListener implements View.OnClickListener {
	final HeaderView header;

	HeaderBackListener( HeaderView header) {
		this.header=header;
	}

	@Override
	public void onClick(View v) {
		((Activity)header.mContext).finish();
	}
}
