/*
 * Adapter for JLBRespnose1 that makes requestStart and requestFinish no-ops, so subclasses
 * implement only the success, error and exception callbacks, each of which receives the request
 * code and action.
 */
package com.drasavia.mobile.common.net;

public abstract class SimpleJLBResponse  implements JLBRespnose1
{

	@Override
	public abstract void requestSucc(int requestCode, String responseString,int action);

	@Override
	public abstract void requestError(int requestCode, String responseString,int statusCode, int action);

	@Override
	public abstract void requestException(int requestCode, int errorCode,String responseStr, Throwable e, int action);

	@Override
	public void requestStart(int requestCode, int action) {
		
	}

	@Override
	public void requestFinish(int requestCode, int action) {
		
	}

}
