/*
 * Handles the replies to request codes 4 and 31 for the login screen and ignores other codes. A
 * progress event shows the loading dialog and a retry hides it. A reply that parses to a user
 * writes cookies, broadcasts the logged-in status, saves the user, loads the cart and closes the
 * screen with result 10001. A reply that does not parse only shows a failure toast, a reply with
 * extra 20021 opens registration, and failures are only logged.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.JlbCookieHelper;
import com.drasavia.mobile.utils.UserManager;

class LoginResponseHandler extends SimpleHttpResponseHandler1 {
	
	final LoginActivity activity;
	LoginResponseHandler(LoginActivity act, Context ctx) {
		super(ctx);
		this.activity = act;
	}
	
	
    @Override
    public void onProgress(int requestCode, int percent) {
    		switch (requestCode) {
    		case 4:
    		case 31:
    			activity.loadingDialog.show();
    			break;
		}
    }
    @Override
    public void onRetry(int requestCode, int retry) {
    		switch (requestCode) {
    		case 4:
    		case 31:
    			activity.loadingDialog.dismiss();
    			break;
		}
    }
	@Override
	public void onSuccess2(int requestCode, String responseString,
			int localEntrance) {
			switch(requestCode){
			case 4:
			case 31:
				Logger.debug("lk_test", "responseString = ["+ responseString + "]");
				// A null user from the parser takes the failure-toast branch instead of logging
				// in.
				UserInfo ui=UserManager.parseLoginResult(responseString);
	            if(ui != null){
	            	JlbCookieHelper.getInstance().writeCommonCookies(activity);
	                Intent intent = new Intent("com.drasavia.login.statuschange");
	                intent.putExtra("KEY_CURRENT_LOGIN_STATUS", 1);
	                activity.sendBroadcast(intent);
	                // loginAndSave is given this same handler as its response handler.
	                UserManager.loginAndSave(activity, ui, activity.loginResponseHandler);
	                UserManager.setUserInfo(ui);
	                // The main screen is opened only when the login screen asked for it. The cart
	                // load, result and finish run in every successful case.
	                if(activity.goToMainPage){
	                	activity.startMainActivity();
	                }
	                activity.loadCartAfterLogin();
	                // The result has to be set before finish() for the caller to receive 10001.
	                activity.setResult(10001);
	        	    activity.finish();
	            }else{
	                Toast.makeText(activity, R.string.user_login_fail, Toast.LENGTH_SHORT).show();
	            }
	            // The dialog is dismissed after both a successful login and a parse failure.
	            if(activity.loadingDialog != null){
	            	activity.loadingDialog.dismiss();
	            }
	            Logger.debug(BaseActivity.TAG, "result " + responseString);
				break;
			}	
	}

	@Override
	public void onFailure2(int requestCode, int errorCode, String responseString,
			Throwable cause, int localEntrance) {
		Logger.errorSection(BaseActivity.TAG, "exceptionCode " + errorCode + ", throwable " + cause);
	}

	@Override
	public void onSuccessWithExtra(int requestCode, String responseString,
			int extra, int localEntrance) {
			switch(requestCode){
			case 4:
			case 31:
			// 跳转注册页面完成第三方登录
				if(extra ==20021)
				{
	                 Intent intent = new Intent(context, RegisterActivity.class);
	                 intent.putExtra("thirdLogin", true);
	                 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                 // Started for a result with request code 0xa (10). FLAG_ACTIVITY_CLEAR_TOP
	                 // removes any activities above an existing register screen in the task.
	                 activity.startActivityForResult(intent, 0xa);
				}
				break;
			}	
	}
}
