/*
 * A Gson TypeToken subclass that captures HttpResult<ArrayList<CityInfo>> for the onSuccess2 city
 * list parse; the handler it holds is only stored.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.CityInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class CityListTypeToken extends TypeToken<HttpResult<ArrayList<CityInfo>>> {
	
	final ChangeCityResponseHandler handler;
	
	CityListTypeToken(ChangeCityResponseHandler changeCityResponseHandler) {
		this.handler = changeCityResponseHandler;
	}
	
}
