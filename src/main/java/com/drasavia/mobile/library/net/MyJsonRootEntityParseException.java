/*
 * Checked exception that carries the envelope's numeric result code beside the server message, so
 * failure handlers can branch on the code, as JsonResponseHandler does.
 */
package com.drasavia.mobile.library.net;

/**
 * Thrown when a reply in the {code, msg, body} envelope carries a code other than 0. The message is
 * the server's msg.
 */
public class MyJsonRootEntityParseException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	public MyJsonRootEntityParseException(int code, String msg) {
		super(msg);
		this.code = code;
	}

	/**
	 * The server's result code, e.g. 20012 for an expired session.
	 */
	public int getCode() {
		return code;
	}
}
