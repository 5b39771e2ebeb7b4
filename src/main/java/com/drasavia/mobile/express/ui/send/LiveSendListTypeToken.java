/*
 * Gson type token for a reply whose body is a Send; the type comes from the declared generic
 * supertype, not from the stored handler.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Send;

class LiveSendListTypeToken extends TypeToken<HttpResult<Send>> {
	final LiveExpressSearchHandler handler;

	LiveSendListTypeToken(final LiveExpressSearchHandler handler) {
		this.handler = handler;
	}

}
