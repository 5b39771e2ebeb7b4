/*
 * Click handler that reloads the activity's currentPage without appending, so the list is
 * replaced; because currentPage only advances on success, a failed page is tried again.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class CouponLoadClickListener implements View.OnClickListener {
	
	final CouponActivity activity;

	CouponLoadClickListener(CouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.loadPage(activity.currentPage,false);
	}
}
