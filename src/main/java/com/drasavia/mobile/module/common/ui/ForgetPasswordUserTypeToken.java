/*
 * A Gson TypeToken subclass that captures HttpResult<UserInfo> for parsing the password-reset
 * reply; the handler reference is only stored.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;

class ForgetPasswordUserTypeToken extends TypeToken<HttpResult<UserInfo>> {
	
	final ForgetPasswordResponseHandler handler;
	
	ForgetPasswordUserTypeToken(ForgetPasswordResponseHandler forgetPasswordResponseHandler) {
		this.handler = forgetPasswordResponseHandler;
	}
	
}
