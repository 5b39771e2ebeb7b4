/*
 * Abstract parser contract: subclasses turn an org.json JSONObject into a T.
 */
package com.drasavia.mobile.common.util;

import org.json.JSONObject;

public abstract class BaseParser<T> {
	
	
	public abstract T parseJSON(JSONObject json);
}
