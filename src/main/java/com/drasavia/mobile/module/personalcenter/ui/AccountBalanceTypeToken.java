/*
 * Gson type token for HttpResult<QueryAccountBalance>, which lets AccountBalanceHandler parse the
 * balance reply with its generic body type kept.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.QueryAccountBalance;

class AccountBalanceTypeToken extends TypeToken<HttpResult<QueryAccountBalance>> {
	
	final AccountBalanceHandler owner;
	
	AccountBalanceTypeToken(AccountBalanceHandler owner) {
		this.owner = owner;
	}
}
