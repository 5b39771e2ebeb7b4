/*
 * Gson type token for an HttpResult wrapping UserInfo. The details handler uses it to parse
 * replies to requests 5 and 10 despite generic type erasure.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;

class UserInfoResultToken extends TypeToken<HttpResult<UserInfo>> {
	final MyDetailsResponseHandler handler;
	UserInfoResultToken(MyDetailsResponseHandler handler) {
		super();
		this.handler = handler;
	}
}
