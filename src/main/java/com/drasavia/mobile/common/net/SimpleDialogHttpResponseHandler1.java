/*
 * Drives a blocking progress dialog around an HTTP request and leaves the three result callbacks
 * to subclasses. requestStart creates one non-cancelable dialog with the given message the first
 * time it runs, then shows it. requestFinish cancels that dialog, so start is expected to be
 * called before finish on the same handler. Both steps are skipped when the context is an Activity
 * that is already finishing, so the dialog is neither shown on nor dismissed from a closing
 * window.
 */
package com.drasavia.mobile.common.net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.drasavia.mobile.common.view.JlbProgressDialog;

@SuppressLint("UseSparseArrays")
public abstract class SimpleDialogHttpResponseHandler1 extends CommonHttpResponseHandler1 
{
	private static String TAG = SimpleDialogHttpResponseHandler1.class.getName();
	/**
	 * Dialog text; null becomes an empty string when the dialog is built.
	 */
	private String msg = null;
	
	/**
	 * Created on the first requestStart and reused for every later request made through this
	 * handler.
	 */
	private JlbProgressDialog mRequestProgress;
	
	public SimpleDialogHttpResponseHandler1(Context context)
	{
		this(context,null);
	}
	
	public SimpleDialogHttpResponseHandler1(Context context , String msg)
	{
		this(context, msg, 0);
	}
	
	public SimpleDialogHttpResponseHandler1(Context context , String msg, int action)
	{
		super(context, action);
		this.mContext = context;
		this.action = action;
		this.msg = msg;
	}
	
	@Override
	public void setRequestCode(final int requestcode){
		mRequestCode = requestcode;
	}
	
	@Override
	public void requestStart(final int requestCode, final int action)
	{
		// 判断mContext是否为activity
		if (mContext == null 
				|| !(mContext instanceof Activity)
				|| !((Activity)mContext).isFinishing()) {
			
			if(null == mRequestProgress)  
			{
				mRequestProgress = new JlbProgressDialog(mContext, msg == null? "":msg);
				mRequestProgress.setCanceledOnTouchOutside(false);
				mRequestProgress.setCancelable(false);
			}
			
			if(! mRequestProgress.isShowing())
			{
				mRequestProgress.show();
			}
			
		}
	}
	
	@Override
	public void requestFinish(final int requestCode, final int action)
	{
		// 判断mContext是否为activity
		if (mContext == null
				|| !(mContext instanceof Activity)
				|| !((Activity) mContext).isFinishing()) {
			if (mRequestProgress != null && mRequestProgress.isShowing())
			{
				mRequestProgress.cancel();
			}

		}
	}
	
	@Override
	public abstract void requestSucc(final int requestCode, final String responseString, final int action);

	@Override
	public abstract void requestError(final int requestCode, final String responseString, final int statusCode, final int action);

	@Override
	public abstract void requestException(final int requestCode, final int errorCode, final String responseStr, final Throwable e, final int action);

}
