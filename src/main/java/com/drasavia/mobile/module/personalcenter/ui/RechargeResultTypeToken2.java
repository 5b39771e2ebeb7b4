/*
 * Gson type token for HttpResult<String>, used by RechargeHttpHandler to read the Alipay order
 * info for request 1.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

class RechargeResultTypeToken2 extends TypeToken<HttpResult<String>> {
	
	final RechargeHttpHandler owner;
	
	RechargeResultTypeToken2(RechargeHttpHandler owner) {
		this.owner = owner;
	}
}
