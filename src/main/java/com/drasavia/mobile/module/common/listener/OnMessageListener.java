/*
 * Single-method callback carrying an int code and a String message.
 */
package com.drasavia.mobile.module.common.listener;

public interface OnMessageListener {
	public void onMessage(int what, String msg);
}
