/*
 * Click listener that closes the logistics information screen by calling finish on the activity
 * given to it.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class LogisticsFinishListener implements View.OnClickListener {
	
	final ShowLogisticsInfomationActivity activity;
	
	LogisticsFinishListener(ShowLogisticsInfomationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
