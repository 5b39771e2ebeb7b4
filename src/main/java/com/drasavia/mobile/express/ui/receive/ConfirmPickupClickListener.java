/*
 * Confirmation click handler: it sets the activity's hint text from a string resource, closes the
 * dialog, then asks the activity to open the box for its current bill.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

import com.drasavia.mobile.R;

class ConfirmPickupClickListener implements View.OnClickListener {
	final EnterOpenBoxActivityNew activity;

	ConfirmPickupClickListener(EnterOpenBoxActivityNew activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// The hint is set first so it is already in place when handleOpenRequest runs.
		activity.hintText = activity.mContext.getString(R.string.listview_duein_item_a_key_to_take);
		activity.dialog.dismiss();
		activity.handleOpenRequest(activity.bill);
	}
}
