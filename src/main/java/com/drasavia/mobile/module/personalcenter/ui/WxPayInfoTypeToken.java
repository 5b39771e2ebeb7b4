/*
 * Gson type token for HttpResult<WxPayInfo>, used by RechargeHttpHandler to parse request 4
 * replies before it sends a WeChat pay request.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.WxPayInfo;

class WxPayInfoTypeToken extends TypeToken<HttpResult<WxPayInfo>> {
	
	final RechargeHttpHandler owner;
	
	WxPayInfoTypeToken(RechargeHttpHandler owner) {
		this.owner = owner;
	}
}
