/*
 * Subclasses Gson's TypeToken so the full generic type HttpResult<ArrayList<SenderInfo>> is kept
 * at run time and Gson can parse the list response into it.
 */
package com.drasavia.mobile.module.common.adapter;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;

class SenderInfoListTypeToken extends TypeToken<HttpResult<ArrayList<SenderInfo>>>{
	final SenderAddressResponseHandler handler;
	SenderInfoListTypeToken(SenderAddressResponseHandler handler){
		super();
		this.handler = handler;
	}
}
