/*
 * Abstract response handler without any UI: progress and retry notifications are ignored, leaving
 * subclasses to implement the success and failure callbacks of CommonHttpResponseHandler1.
 */
package com.drasavia.mobile.library.net;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("UseSparseArrays")
abstract public class SimpleHttpResponseHandler1 extends
		CommonHttpResponseHandler1 {

	private static String CLASS_NAME = SimpleHttpResponseHandler1.class.getName();

	public SimpleHttpResponseHandler1(Context context) {
		// Request type 0 is none of the RequestTypes values 1 to 3.
		this(context,0);
	}
	
	public SimpleHttpResponseHandler1(Context context,int requestType) {
		super(context, requestType);
		// Checked only after super has received the context, so a null still reaches the base
		// constructor before this throws.
		if(context == null){
			throw new NullPointerException("SimpleHttpResponseHandler1.SimpleHttpResponseHandler1:: context should not be null here") ;
		}
	}

	@Override
	public void onProgress(int progress, int progressTotal) {
		
	}

	@Override
	public void onRetry(int retryNo, int retryCount) {
		
	}

	@Override
	public abstract void onSuccess2(int statusCode, String content,int requestCode);

	@Override
	public abstract void onSuccessWithExtra(int statusCode,
			String content, int requestCode, int extra);

	@Override
	public abstract void onFailure2(int statusCode, int requestCode,
			String errorMessage, Throwable error, int extra);

}
