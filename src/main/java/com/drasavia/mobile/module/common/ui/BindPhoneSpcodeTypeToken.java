/*
 * A Gson TypeToken subclass that captures HttpResult<SpcodeInfo>, so fromJson can rebuild the
 * generic body type; the handler it holds is only stored.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SpcodeInfo;

class BindPhoneSpcodeTypeToken extends TypeToken<HttpResult<SpcodeInfo>> {
	
	final BindPhoneResponseHandler handler;
	
	BindPhoneSpcodeTypeToken(BindPhoneResponseHandler bindPhoneResponseHandler) {
		this.handler = bindPhoneResponseHandler;
	}
	
}
