/*
 * Callback for a finished request: status, any exception, parsed root entity and raw content.
 */
package com.drasavia.mobile.library.net;

public interface JsonResultListener {

	void onJsonResult(int statusCode, Exception exception, MyJsonResonseStringParser.MyJsonRootEntity rootEntity,String content);
}
