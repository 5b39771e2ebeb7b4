/*
 * Base response handler for requests that show no progress UI: requestStart and requestFinish do
 * nothing, and subclasses supply the success, error and exception callbacks.
 */
package com.drasavia.mobile.common.net;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("UseSparseArrays")
public abstract class SimpleHttpResponseHandler1 extends CommonHttpResponseHandler1 
{

	private static String TAG = SimpleHttpResponseHandler1.class.getName();
	
	/**
	 * Uses action 0.
	 */
	public SimpleHttpResponseHandler1(Context context)
	{
		this(context, 0);
	}
	
	public SimpleHttpResponseHandler1(Context context , int action)
	{
		super(context, action);
		
		// The check runs after the super call, so a null context still reaches the parent
		// constructor before this throws NullPointerException.
		if (context == null)
		{
			throw new NullPointerException("SimpleHttpResponseHandler1.SimpleHttpResponseHandler1:: context should not be null here");
		}
	
	}
	
	@Override
	public abstract void requestSucc(final int requestCode, final String responseString, final int action);

	@Override
	public abstract void requestError(final int requestCode, final String responseString, final int statusCode, final int action);

	@Override
	public abstract void requestException(final int requestCode, final int errorCode, final String responseStr, final Throwable e, final int action);
	
	/**
	 * No-op, so handlers without UI pay nothing for start and finish events.
	 */
	@Override
	public void requestStart(final int requestCode, final int action) 
	{
		
	}

	@Override
	public void requestFinish(final int requestCode, final int action) 
	{
		
	}
}
