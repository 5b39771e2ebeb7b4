/*
 * Adds a loading dialog to the request callbacks of CommonHttpResponseHandler1. onProgress builds
 * the dialog on first use with the stored message and shows it, onRetry cancels it, and subclasses
 * supply the success and failure callbacks. The cancelable flag, set by a constructor or
 * setCancelable, is copied onto the dialog at every onProgress.
 */
package com.drasavia.mobile.library.net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import com.drasavia.mobile.library.view.LoadingDialog;

/**
 * 带dialog的http handler
 */
@SuppressLint("UseSparseArrays")
abstract public class SimpleDialogHttpResponseHandler1 extends
		CommonHttpResponseHandler1 {

	private static String CLASS_NAME = SimpleDialogHttpResponseHandler1.class.getName();
	private LoadingDialog loadingDialog;
	private String message;
	private boolean cancelable = true;
	
	public SimpleDialogHttpResponseHandler1(Context context,String message,int requestType){
		super(context,requestType);
		this.context = context;
		this.requestType = requestType;
		this.message = message;
		this.cancelable = true;
	}
	
	public SimpleDialogHttpResponseHandler1(Context context,String message,int requestType,boolean cancelable){
		super(context,requestType);
		this.context = context;
		this.requestType = requestType;
		this.message = message;
		this.cancelable = cancelable;
	}
	
	/**
	 * Uses a null message, which onProgress shows as an empty string, and request type 0.
	 */
	public SimpleDialogHttpResponseHandler1(Context context){
		this(context,null,0);
	}
	
	public SimpleDialogHttpResponseHandler1(Context context,String message){
		this(context,message,0);
	}
	
	public SimpleDialogHttpResponseHandler1(Context context,String message,boolean cancelable){
		this(context,message,0);
		// The delegated constructor has already set cancelable to true; this overwrites it.
		this.cancelable = cancelable;
	}
	
	@Override
	public void setRequestCode(int requestCode){
		this.requestCode = requestCode;
	}
	
	public void setCancelable(boolean cancelable){
		this.cancelable = cancelable;
	}
	
	@Override
	public void onProgress(int progress, int progressTotal) {
		// When the context is an Activity that is finishing, no dialog is created or shown; a null
		// or non-Activity context goes on to the dialog.
		if(this.context!=null && this.context instanceof Activity && (((Activity)this.context).isFinishing())){
			return;
		}
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(this.context,this.message == null?"":this.message);
			loadingDialog.setCanceledOnTouchOutside(false);
			loadingDialog.setCancelable(false);
		}
		
		loadingDialog.setCancelable(this.cancelable);
		loadingDialog.setCanceledOnTouchOutside(this.cancelable);
		
		// Showing only when hidden lets repeated progress calls reuse one visible dialog.
		if(!loadingDialog.isShowing()){
			loadingDialog.show();
		}
	}

	@Override
	public void onRetry(int retryNo, int retryCount) {
		if(this.context!=null && this.context instanceof Activity && (((Activity)this.context).isFinishing())){
			return;
		}
		// Cancels but keeps the instance, so a later onProgress shows the same dialog again.
		if(loadingDialog!=null && loadingDialog.isShowing()){
			loadingDialog.cancel();
		}
	}

	@Override
	abstract public void onSuccess2(int statusCode, String content,int requestCode);

	@Override
	abstract public void onSuccessWithExtra(int statusCode,String content, int requestCode, int extra);

	@Override
	abstract public void onFailure2(int statusCode,  int requestCode,String errorMessage, Throwable error,int extra);

}
