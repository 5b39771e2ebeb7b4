/*
 * TypeToken subclass whose generic superclass lets Gson read HttpResult<CommodityBaseInfo> at
 * runtime, so getType returns that full parameterized type.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

class CommodityResultTypeToken extends
		TypeToken<HttpResult<CommodityBaseInfo>> {
	final CommodityResponseHandler handler;

	CommodityResultTypeToken(CommodityResponseHandler commodityresponsehandler) {
		super();
		handler = commodityresponsehandler;
	}
}
