package com.drasavia.mobile.utils;

import android.content.Context;

/**
 * Passes the context given to createLoginDialog on to CallDialogUtils.openLogin.
 */
final class LoginRedirectCallback implements DialogUtil.ActionCallback {
	
	final Context context;
	LoginRedirectCallback(Context context) {
		this.context = context;
	}
	
	@Override
	public void onAction() {
		CallDialogUtils.openLogin(context);
	}
}
