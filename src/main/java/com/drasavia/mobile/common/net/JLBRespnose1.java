package com.drasavia.mobile.common.net;

/**
 * Callback contract driven by JsonHttpResponseHandler. requestCode tells requests apart, and
 * action tells the business case apart. Each call passes both back.
 */
public interface JLBRespnose1 {
	
    /**
     * 开始
     * @param requestCode  请求识别码
     * @param action       业务识别码
     */
	public abstract void requestStart(int requestCode, int action) ;
	
	/**
	 * 结束
	 * @param requestCode
	 * @param action
	 */
	public abstract void requestFinish(int requestCode, int action) ;

	/**
	 * 请求成功
	 * @param requestCode
	 * @param responseString
	 * @param action
	 */
	public abstract void requestSucc(int requestCode, String responseString, int action) ;
	
	/**
	 * 请求错误
	 * @param requestCode
	 * @param responseString
	 * @param errorCode
	 * @param action
	 */
	public abstract void requestError(int requestCode, String responseString,
			int errorCode, int action);


	/**
	 * 请求异常
	 * @param requestCode   请求识别码
	 * @param exceptionCode 请求异常码
	 * @param responseString
	 * @param throwable
	 * @param action
	 */
	public abstract void requestException(int requestCode, int exceptionCode, String responseString, Throwable throwable, int action);

}
