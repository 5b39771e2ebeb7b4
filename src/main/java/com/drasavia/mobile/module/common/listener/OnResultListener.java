/*
 * Single-method callback delivering an int id together with a String value.
 */
package com.drasavia.mobile.module.common.listener;

public interface OnResultListener {
	public void onResult(int id, String value);
}
