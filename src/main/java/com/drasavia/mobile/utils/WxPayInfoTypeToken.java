/*
 * Captures the generic type HttpResult<WxPayInfo> so Gson can parse the WeChat create-trade reply
 * with a WxPayInfo body.
 */
package com.drasavia.mobile.utils;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;

class WxPayInfoTypeToken extends TypeToken<HttpResult<WxPayInfo>> {
	final WxPayResponseHandler responseHandler;

	WxPayInfoTypeToken(WxPayResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
}
