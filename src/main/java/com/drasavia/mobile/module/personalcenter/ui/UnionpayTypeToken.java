/*
 * Gson type token for HttpResult<Unionpay>, letting RechargeHttpHandler read the Unionpay trade
 * number for request 3.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.Unionpay;

class UnionpayTypeToken extends TypeToken<HttpResult<Unionpay>> {
	
	final RechargeHttpHandler owner;
	
	UnionpayTypeToken(RechargeHttpHandler owner) {
		this.owner = owner;
	}
}
