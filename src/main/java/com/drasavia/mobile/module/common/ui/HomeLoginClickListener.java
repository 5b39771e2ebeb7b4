/*
 * Opens the personal screen when a user is logged in and the login screen otherwise, both for a
 * result.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.utils.UserManager;

class HomeLoginClickListener implements View.OnClickListener {

	final HomeActivity activity;
	
	HomeLoginClickListener(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (UserManager.isLoggedIn()) {
			intent.setClass(activity.mContext, PersonalActivity.class);
		} else {
			intent.setClass(activity.mContext, LoginActivity.class);
		}
		// Both targets use request code 0, so the activity's result handling cannot tell them
		// apart by that code.
		activity.startActivityForResult(intent, 0);
	}

}
