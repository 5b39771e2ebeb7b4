/*
 * Gson type token for HttpResult wrapping UserInfo, used by UpdateNicknameResponseHandler to parse
 * the nickname-update reply.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;

class UserInfoResultType2 extends TypeToken<HttpResult<UserInfo>> {
	final UpdateNicknameResponseHandler handler;
	UserInfoResultType2(UpdateNicknameResponseHandler handler){
		this.handler=handler;
	}
}
