/*
 * Single-method callback that hands over a new int index.
 */
package com.drasavia.mobile.module.common.listener;

public interface OnIndexListener {

	public void onIndexChanged(int index);
}
