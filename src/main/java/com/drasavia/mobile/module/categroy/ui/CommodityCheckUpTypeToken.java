/*
 * Captures HttpResult<CommodityCheckUp>, so Gson can parse the check-up reply with its version
 * code and goods list.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.CommodityCheckUp;
import com.drasavia.mobile.module.common.model.HttpResult;

class CommodityCheckUpTypeToken extends TypeToken<HttpResult<CommodityCheckUp>>{
	final CommodityCheckUpResponseHandler handler;
	CommodityCheckUpTypeToken(CommodityCheckUpResponseHandler handler){
		this.handler = handler;
	}
}
