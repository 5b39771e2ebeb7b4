/*
 * Gson type token for an HttpResult wrapping UserInfo. The details response handler uses it to
 * parse avatar upload replies, and the stored handler is not read here.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;

class AvatarResultToken extends TypeToken<HttpResult<UserInfo>> {
	final MyDetailsResponseHandler handler;
	AvatarResultToken(MyDetailsResponseHandler handler) {
		super();
		this.handler = handler;
	}
}
