/*
 * Gson type token for HttpResult wrapping UserInfo, used by UpdatePasswordResponseHandler to parse
 * the password-change reply.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;

class UpdatePasswordResultType extends
		TypeToken<HttpResult<UserInfo>> {
	final UpdatePasswordResponseHandler handler;
	UpdatePasswordResultType(UpdatePasswordResponseHandler aResponseHandler){
		handler=aResponseHandler;
	}
}
