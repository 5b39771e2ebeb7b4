/*
 * Click listener that closes the after-sale application screen by calling finish on the activity
 * it holds.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

class ApplyAftersaleFinishListener implements View.OnClickListener {
	
	final ApplyAftersaleActivity activity;
	
	ApplyAftersaleFinishListener(ApplyAftersaleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();			
	}
}
