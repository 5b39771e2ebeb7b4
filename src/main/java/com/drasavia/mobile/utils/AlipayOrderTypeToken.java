/*
 * Captures the generic type HttpResult<String> so Gson can parse the Alipay create-trade reply
 * into a String body.
 */
package com.drasavia.mobile.utils;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

class AlipayOrderTypeToken extends TypeToken<HttpResult<String>> {
	final AlipayResponseHandler responseHandler;

	AlipayOrderTypeToken(AlipayResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
}
