/*
 * Generic reply wrapper: code and msg describe the outcome and body holds the payload, typed by
 * the T each caller chooses. toString prints all three for logging.
 */
package com.drasavia.mobile.module.common.model;

/**
 * 服务器返回的统一数据格式 {"code":0,"msg":"...","body":...}; body is built as T by Gson through
 * the callers' TypeTokens.
 */
public class HttpResult<T> {

	private int code;
	private String msg;
	private T body;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public T getBody() {
		return body;
	}

	@Override
	public String toString() {
		return "HttpResult [code=" + code + ", msg=" + msg + ", body=" + body + "]";
	}
}
