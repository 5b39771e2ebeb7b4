package com.drasavia.mobile.library.net;

/**
 * 可以根据此类进行过滤处理状态码如:重试,缓存操作等
 */
public class StatusFilter {
	
	/**
	 * Both checks return false for every status code, so nothing is retried or cached.
	 */
	public StatusFilter(){
	
	}
	/**
	 * 是否需要重试，
	 * @param statusCode
	 * @return
	 */
	public boolean isRetryable(int statusCode){
		return false;
	}
	
	/**
	 * 是否需要缓存
	 * @param statusCode
	 * @return
	 */
	public boolean isCacheable(int statusCode){
		return false;
	}
}
