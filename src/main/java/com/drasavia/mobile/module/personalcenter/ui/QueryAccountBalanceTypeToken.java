/*
 * Gson type token for HttpResult<QueryAccountBalance>, used by RechargeConfirmBalanceHandler. It
 * has the same shape as AccountBalanceTypeToken but is bound to the confirm screen's handler.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.QueryAccountBalance;

class QueryAccountBalanceTypeToken extends TypeToken<HttpResult<QueryAccountBalance>> {
	
	final RechargeConfirmBalanceHandler owner;
	
	QueryAccountBalanceTypeToken(RechargeConfirmBalanceHandler owner) {
		this.owner = owner;
	}
}
