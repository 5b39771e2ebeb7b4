/*
 * TypeToken subclass that captures the full HttpResult<AccountInfo> type, which a class literal
 * cannot express because of erasure, so RechargeResponseHandler can decode with Gson.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.AccountInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

class RechargeResultTypeToken extends TypeToken<HttpResult<AccountInfo>>{
	final RechargeResponseHandler owner;
	RechargeResultTypeToken(RechargeResponseHandler owner) {
		super();
		this.owner = owner;
	}
}
