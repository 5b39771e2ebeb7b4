/*
 * Plain activity base that locks portrait orientation and reports AnalyticsHelper page and session
 * events around resume and pause. It gives subclasses toast helpers and sendRequest, which binds a
 * NetRequest's handler to this activity before NetHelper.execute runs it.
 */
package com.drasavia.mobile.module.common.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.NetHelper;
import com.drasavia.mobile.library.net.NetRequest;
import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.social.ToastUtils;

public class MyBaseActivity2 extends Activity{
	/**
	 * Static, and onResume and onPause read this class's own field, so every subclass is reported
	 * under the same name even if it declares its own TAG.
	 */
	public static final String TAG = MyBaseActivity2.class.getSimpleName(); 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //设置不能横屏
		super.onCreate(savedInstanceState);
	}
	/**
	 * Static, so across all instances the screen size is logged at most once per process.
	 */
	private static boolean screenSizeLogged = false;
	private void logScreenSize(){
		if(!screenSizeLogged){
			DisplayMetrics dm = new DisplayMetrics();  
			getWindowManager().getDefaultDisplay().getMetrics(dm);  
			int screenWidth = dm.widthPixels;  
			int screeheight = dm.heightPixels;
			Logger.errorSection(TAG, screenWidth+"屏幕的左宽有高"+screeheight);
			screenSizeLogged = true;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		AnalyticsHelper.onPageStart(TAG);
		AnalyticsHelper.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		AnalyticsHelper.onPause(this);
		AnalyticsHelper.onPageEnd(TAG);
		super.onPause();
	}
	/**
	 * 供子类继承
	 */
	public Activity getContextActivity(){
		return MyBaseActivity2.this;
	}
	public void toast(String msg) {
		ToastUtils.makeToast(getContextActivity(), msg, Toast.LENGTH_SHORT).show();
	}
	public void toast(int id){
		ToastUtils.makeToast(getContextActivity(), id, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 发起一次网络请求.
	 * @param request  请求参数.
	 * @return  请求句柄.
	 */
	public NetRequest sendRequest(NetRequest request){
		// getHandler must return a handler; its context is set to this activity before the request
		// goes to NetHelper, and the returned handle is whatever NetHelper.execute returns.
		request.getHandler().setContext(this);
		return NetHelper.execute(this, request);
	}
	
}
