/*
 * Captures HttpResult<CommodityPicAndDesInfo>, so Gson can parse a picture-and-description reply;
 * it only stores a DetailResponseHandler.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.CommodityPicAndDesInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

class CommodityPicAndDesTypeToken extends TypeToken<HttpResult<CommodityPicAndDesInfo>>{
	final DetailResponseHandler handler;
	CommodityPicAndDesTypeToken(DetailResponseHandler handler){
		this.handler = handler;
	}
}
