/*
 * Gson type token for a reply whose body is a list of SenderInfo, used by BindExpCodeHandler; the
 * type comes from the generic supertype.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;

class SenderInfoListTypeToken extends
		TypeToken<HttpResult<ArrayList<SenderInfo>>> {
	final BindExpCodeHandler handler;

	SenderInfoListTypeToken(final BindExpCodeHandler handler) {
		this.handler = handler;
	}

}
