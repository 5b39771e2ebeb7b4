/*
 * JSON response handler for a migration request from the login screen. parseResponse turns the raw
 * text into a root entity through the shared parser. onSuccess casts that entity and passes it to
 * onMigrateResult, which only logs a message when the code is 0.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Activity;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.common.base.BaseActivity;

import org.apache.http.Header;

class MigrateResponseHandler extends JsonResponseHandler {
	final LoginActivity activity;
	MigrateResponseHandler(LoginActivity act, Activity context) {
		super(context);
		this.activity = act;
	}
	@Override
	public void onSuccess(final int statusCode, Header[] headers, String rawJsonResponse, Object response) {
        // The cast relies on parseResponse returning the parser's root entity; any other object
        // would throw a ClassCastException.
        onMigrateResult(statusCode, headers, rawJsonResponse, (MyJsonResonseStringParser.MyJsonRootEntity) response);
    }
	
	@Override
	protected Object parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
        return parseEntity(rawJsonData, isFailure);
    }
	
	public void onMigrateResult(int statusCode, Header[] headers, String rawJsonResponse, MyJsonResonseStringParser.MyJsonRootEntity try2Entity){
        // A nonzero code is neither logged nor reported to the user.
        if (try2Entity.code == 0) {
            Logger.info(BaseActivity.TAG, "迁移成功");
        }
    }
	
    protected MyJsonResonseStringParser.MyJsonRootEntity parseEntity(String rawJsonData, boolean isFailure) throws Throwable {
        return MyJsonResonseStringParser.parseEntity(rawJsonData);
    }
}
