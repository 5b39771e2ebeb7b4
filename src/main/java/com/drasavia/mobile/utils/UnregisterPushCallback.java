/*
 * Callback passed to the push unregister call during user reset; both success and failure are only
 * written to the warning log with the token and codes.
 */
package com.drasavia.mobile.utils;

import com.drasavia.lib.c.Logger;
import com.tencent.android.tpush.XGIOperateCallback;

final class UnregisterPushCallback implements XGIOperateCallback {

	@Override
	public void onSuccess(Object token, int flag) {
		Logger.warn("app_log", "+++ unregister push sucess. token:" + token + " ,flag " + flag);		
	}

	@Override
	public void onFail(Object token, int errCode, String msg) {
		Logger.warn("app_log", "+++ register push fail. token:" + token + ", errCode:" + errCode + ",msg:" + msg);

	}

}
