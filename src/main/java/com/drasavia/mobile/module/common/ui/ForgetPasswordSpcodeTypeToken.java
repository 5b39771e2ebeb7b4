/*
 * A Gson TypeToken subclass that captures HttpResult<SpcodeInfo> for parsing the code-request
 * reply; the handler reference is only stored.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SpcodeInfo;

class ForgetPasswordSpcodeTypeToken extends
		TypeToken<HttpResult<SpcodeInfo>> {
	
	final ForgetPasswordResponseHandler handler;
	
	ForgetPasswordSpcodeTypeToken(ForgetPasswordResponseHandler forgetPasswordResponseHandler) {
		this.handler = forgetPasswordResponseHandler;
	}
	
}
