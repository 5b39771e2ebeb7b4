/*
 * Reply handler for the district change: it parses the body as a String, then does nothing with
 * the result, entity or message.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

final class DistrictSetCallback extends JsonResponseHandler2<String> {

	DistrictSetCallback(Class clazz) {
		super(clazz);
	}

	@Override
	public void handleResult(String t, MyJsonResonseStringParser.MyJsonRootEntity entity, String msg) {

	}
}
