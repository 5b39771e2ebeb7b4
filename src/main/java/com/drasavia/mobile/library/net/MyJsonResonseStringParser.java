/*
 * Reads the server's JSON envelope of "code", "msg" and "body" into a MyJsonRootEntity. Every
 * method goes through parseRaw, or through parseEntityQuiet, which repeats it without logging.
 * parseBody, parseEntity and parseEntityChecked also throw MyJsonRootEntityParseException with
 * code and msg whenever code is not 0. parseEntityOrNull, parseEntityLogged and parseEntityQuiet
 * return the entity whatever its code.
 */
package com.drasavia.mobile.library.net;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对于所有远程响应而来的返回字符串, 都可以在此处理进行判定是否出现了错误
 * 
 */
public class MyJsonResonseStringParser {

	private final static String TAG = MyJsonResonseStringParser.class.getSimpleName();

	public static String parseBody(String jsonString) throws MyJsonRootEntityParseException, JSONException {
		// A null jsonString makes this return null, so the entity.code check below throws
		// NullPointerException.
		MyJsonRootEntity entity = parseEntityLogged(jsonString);

		// JSON格式正确，取出内容进行解析
		if (entity.code != 0)
			throw new MyJsonRootEntityParseException(entity.code, entity.msg);

		return entity.body;
	}

	public static MyJsonRootEntity parseEntity(String jsonString) throws MyJsonRootEntityParseException, JSONException {
		MyJsonRootEntity entity = parseEntityLogged(jsonString);

		// JSON格式正确，取出内容进行解析
		if (entity.code != 0) {
			throw new MyJsonRootEntityParseException(entity.code, entity.msg);
		}
		return entity;
	}

	public static MyJsonRootEntity parseEntityChecked(String jsonString, boolean logged)
			throws MyJsonRootEntityParseException, JSONException {

		MyJsonRootEntity entity = parseRaw(jsonString, logged);

		// JSON格式正确，取出内容进行解析
		if (entity.code != 0) {
			throw new MyJsonRootEntityParseException(entity.code, entity.msg);
		}
		return entity;
	}

	/**
	 * Returns null for null input or malformed JSON; a non-numeric code still escapes as
	 * NumberFormatException.
	 */
	public static MyJsonRootEntity parseEntityOrNull(String jsonString) {

		try {
			return parseEntityLogged(jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static MyJsonRootEntity parseEntityLogged(String jsonString) throws JSONException {
		return parseRaw(jsonString, true);
	}

	private static MyJsonRootEntity parseRaw(String jsonString, boolean logged) throws JSONException {
		if (jsonString == null) {
			return null;
		}

		if (logged)
			Log.i(TAG, "【准备解析：】" + jsonString);

		JSONObject root = new JSONObject(jsonString);

		// getString turns a numeric value into text, so "code":0 reads as "0". A missing key
		// throws JSONException.
		String codeStr = root.getString("code");
		String msgStr = root.getString("msg");
		String bodyStr = root.getString("body");

		MyJsonRootEntity entity = new MyJsonRootEntity();

		if (TextUtils.isEmpty(codeStr)) {
			throw new JSONException("远程服务意外的返回内容：code = 空");
		}
		// "20012" becomes 20012, while "abc" throws NumberFormatException, which is not a
		// JSONException.
		entity.code = Integer.parseInt(codeStr);
		entity.msg = msgStr == null ? "" : msgStr;
		entity.body = bodyStr == null ? "" : bodyStr;
		return entity;
	}

	public static MyJsonRootEntity parseEntityQuiet(String jsonString) throws JSONException {
		if (jsonString == null) {
			return null;
		}

		JSONObject root = new JSONObject(jsonString);

		String codeStr = root.getString("code");
		String msgStr = root.getString("msg");
		String bodyStr = root.getString("body");

		MyJsonRootEntity entity = new MyJsonRootEntity();

		if (TextUtils.isEmpty(codeStr)) {
			throw new JSONException("远程服务意外的返回内容：code = 空");
		}
		entity.code = Integer.parseInt(codeStr);
		entity.msg = msgStr == null ? "" : msgStr;
		entity.body = bodyStr == null ? "" : bodyStr;
		return entity;
	}

	/**
	 * 从远程返回的响应内容中，解析到code字段的值
	 */
	public static int parseCode(String jsonString) throws Exception {
		// Null input gives a NullPointerException here, since parseEntityLogged returns null for
		// it.
		return parseEntityLogged(jsonString).code;
	}

	public static class MyJsonRootEntity implements Serializable {
		public int code;
		public String msg;
		public String body;

	}
}
