/*
 * Gson type token for HttpResult with an Object body, used by WebResponseHandler to read the code
 * and message.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

class ObjectResultType extends TypeToken<HttpResult<Object>> {
	final WebResponseHandler handler;
	
	ObjectResultType(WebResponseHandler aResponseHandler){
		handler=aResponseHandler;
	}
}
