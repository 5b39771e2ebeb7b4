/*
 * Callback for the push registration started by UserManager.registerPush. On success it clears
 * UserManager.pushRetryCount, logs the token, turns off push debug mode and uploads the
 * registration info. On failure it only logs.
 */
package com.drasavia.mobile.utils;

import android.app.Activity;

import com.drasavia.lib.c.Logger;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;

final class RegisterPushCallback implements XGIOperateCallback {
	final Activity activity;
	
	RegisterPushCallback(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Object token, int flag) {
		UserManager.pushRetryCount = 0;
		Logger.warn("app_log", "+++ register push sucess. token:" + token);
		XGPushConfig.enableDebug(activity, false);
		UserManager.uploadRegisterInfo(activity);
	}

	@Override
	public void onFail(Object token, int errCode, String msg) {
		Logger.warn("app_log", "+++ register push fail. token:" + token + ", errCode:" + errCode + ",msg:" + msg);

	}

}
