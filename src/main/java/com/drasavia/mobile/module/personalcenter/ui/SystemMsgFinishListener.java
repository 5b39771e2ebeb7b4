/*
 * Click listener that closes the system message screen by calling finish on the activity given to
 * it.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class SystemMsgFinishListener implements View.OnClickListener {
	
	final SystemMsgNewActivity activity;
	
	SystemMsgFinishListener(SystemMsgNewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
