/*
 * Message handler that dismisses the login screen's loading dialog for any message it receives. It
 * skips the dismiss when that dialog has not been created.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Handler;
import android.os.Message;

class LoginDismissHandler extends Handler {
	final LoginActivity activity;
	LoginDismissHandler(LoginActivity activity) {
		super();
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
        if(activity.loadingDialog != null){
        	activity.loadingDialog.dismiss();
        }
    }
}
