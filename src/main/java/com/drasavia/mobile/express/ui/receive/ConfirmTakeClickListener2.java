/*
 * Same confirmation path as the pickup handler: it sets the hint text from a string resource,
 * dismisses the dialog, then requests opening for the activity's current bill.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

import com.drasavia.mobile.R;

class ConfirmTakeClickListener2 implements View.OnClickListener {
	final EnterOpenBoxActivityNew activity;

	ConfirmTakeClickListener2(EnterOpenBoxActivityNew activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.hintText = activity.mContext.getString(R.string.listview_duein_item_a_key_to_take);
		activity.dialog.dismiss();
		activity.handleOpenRequest(activity.bill);
	}
}
