/*
 * Response handler for the push registration upload: the parsed Receiver result is ignored, and
 * handleFailure answers true for every failure without any other action.
 */
package com.drasavia.mobile.utils;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.common.model.Receiver;

final class ReceiverResponseHandler extends JsonResponseHandler2<Receiver> {

	ReceiverResponseHandler(Class responseClass) {
		super(responseClass);
	}

	@Override
	public void handleResult(Receiver receiver, MyJsonResonseStringParser.MyJsonRootEntity entity, String response) {
		
	}
	
	@Override
	public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity entity, String response) {
		return true;
	}	
}
