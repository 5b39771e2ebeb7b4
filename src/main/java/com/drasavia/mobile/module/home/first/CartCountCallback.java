/*
 * Handles the response of a cart-count request and shows the count on MainActivity's red dot
 * badge. parseResponse turns the raw JSON into a MyJsonRootEntity, and onSuccess passes that
 * entity to handleCount.
 */
package com.drasavia.mobile.module.home.first;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser.MyJsonRootEntity;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CartCountCallback extends JsonResponseHandler {
	final MainActivity activity;
	CartCountCallback(MainActivity activity, Activity attachedActivity, boolean showError) {
		super(attachedActivity, showError);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String rawResponse, Object response) {
		handleCount(statusCode, headers, rawResponse, (MyJsonRootEntity)response);
	}

	@Override
	protected Object parseResponse(String rawJson, boolean isFailure)
			throws Throwable {
		return parseEntity(rawJson, isFailure);
	}

	public void handleCount(int statusCode, Header[] headers, String rawResponse, MyJsonRootEntity response) {
		// Only code 0 updates the badge. Its body is itself a JSON string whose count field is the
		// number shown. A malformed body is printed and the badge keeps its old value.
		if (response.code == 0) {
			try {
				JSONObject json = new JSONObject(response.body);
				int count = json.getInt("count");
				activity.redDotView.setNum(count);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	protected MyJsonRootEntity parseEntity(String rawJson, boolean isFailure)
			throws Throwable {
		return MyJsonResonseStringParser.parseEntity(rawJson);
	}
}
