/*
 * Generic single-method callback that hands one result of type T back to its caller.
 */
package com.drasavia.mobile.utils;

public interface Callback<T> {
	public void onResult(T obj);
}
