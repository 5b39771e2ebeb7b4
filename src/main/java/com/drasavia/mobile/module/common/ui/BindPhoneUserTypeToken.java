/*
 * A Gson TypeToken subclass that captures HttpResult<UserInfo> for parsing the bind reply; the
 * handler reference it holds is only stored.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;

class BindPhoneUserTypeToken  extends TypeToken<HttpResult<UserInfo>>{
	
	final BindPhoneResponseHandler handler;
	
	BindPhoneUserTypeToken(BindPhoneResponseHandler bindPhoneResponseHandler) {
		this.handler = bindPhoneResponseHandler;
	}
}
