/*
 * JSON handler for Receiver results of SettingActivity that takes no action on either outcome.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.common.model.Receiver;

class ReceiverJsonParser extends JsonResponseHandler2<Receiver> {
	private final SettingActivity activity;

	ReceiverJsonParser(SettingActivity activity, Class<Receiver> clazz) {
		super(clazz);
		this.activity = activity;
	}

	/**
	 * Returns true for every failure without looking at the error, the entity or the content.
	 */
	@Override
	public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity entity, String content) {
		return true;
	}

	/**
	 * The parsed Receiver, the entity and the content are all dropped.
	 */
	@Override
	public void handleResult(Receiver object, MyJsonResonseStringParser.MyJsonRootEntity entity, String content) {
	}

}
