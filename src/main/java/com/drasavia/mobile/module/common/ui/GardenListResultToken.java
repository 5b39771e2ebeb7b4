/*
 * Gson type token for an HttpResult wrapping an ArrayList of GardenInfo. The details response
 * handler uses it to parse the garden list reply to request 4.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class GardenListResultToken extends TypeToken<HttpResult<ArrayList<GardenInfo>>> {
	final MyDetailsResponseHandler handler;
	GardenListResultToken(MyDetailsResponseHandler handler) {
		super();
		this.handler = handler;
	}
}
