/*
 * A Gson TypeToken subclass that captures HttpResult<Courier> for parsing a courier page; the
 * handler reference it holds is only stored.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.Courier;
import com.drasavia.mobile.module.common.model.HttpResult;

class CourierTypeToken extends TypeToken<HttpResult<Courier>> {
	final CourierResponseHandler handler;
	
	CourierTypeToken(CourierResponseHandler courierResponseHandler) {
		this.handler = courierResponseHandler;
	}
}
