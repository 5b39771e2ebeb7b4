/*
 * Base for converters that turn one JSONObject into a value of type T.
 */
package com.drasavia.mobile.utils;

import org.json.JSONObject;

public abstract class JsonParser<T> {
	public abstract T parse(JSONObject json);
}
