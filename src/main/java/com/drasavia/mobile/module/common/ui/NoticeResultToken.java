/*
 * Gson type token for an HttpResult wrapping Notice. The notice handler uses it to parse replies
 * to request 29 despite generic type erasure.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Notice;

class NoticeResultToken extends TypeToken<HttpResult<Notice>> {
	final NoticeResponseHandler handler;
	NoticeResultToken(NoticeResponseHandler handler) {
		super();
		this.handler = handler;
	}
}
