/*
 * Support fragment base that reports page start and end to AnalyticsHelper under the runtime
 * class's simple name and shows toasts on the host activity. It also provides a login gate:
 * checkLogin starts the login screen for a result, and onActivityResult turns a REQUEST_LOGIN
 * result into an onLoginResult callback.
 */
package com.drasavia.mobile.module.common.base;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.utils.social.ToastUtils;

/**
 * fragment基类。
 */
public class MyBaseFragment2 extends Fragment{
	@Override
	public void onResume() {
		super.onResume();
		AnalyticsHelper.onPageStart(this.getClass().getSimpleName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsHelper.onPageEnd(this.getClass().getSimpleName());
	}
	/**
	 * 弹出吐司
	 */
	public void toast(String msg){
		// getActivity is null while the fragment is detached, so toasts belong between attach and
		// detach.
		ToastUtils.makeToast(getActivity(), msg, Toast.LENGTH_SHORT).show();
	}
	/**
	 * 弹出吐司
	 */
	public void toast(int id){
		ToastUtils.makeToast(getActivity(), id, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Request code that ties the login screen's result back to this fragment in onActivityResult.
	 */
	private static final int REQUEST_LOGIN = 1101;
	/**
	 *判断用户是否登录
	 * @return true:已登录
	 */
	protected final boolean isLoggedIn(){
		return UserManager.isLoggedIn();
	}
	/**
	 * 强制用户登录。如果未登录，则启动登录界面，并返回false；如果已登录，则直接返回true.
	 * @return 是否已登录.
	 */
	public final boolean checkLogin(){
		if (!isLoggedIn()) {
			// Starts the activity that handles the LOGIN action; the outcome arrives later through
			// onActivityResult, so callers should act in onLoginResult rather than on this false.
			startActivityForResult(
					new Intent("com.drasavia.mobile.action.LOGIN"),
					REQUEST_LOGIN);
			return false;
		} else {
			return true;
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == REQUEST_LOGIN){
			// Passes the current login state rather than resultCode, so a login that succeeded
			// reports true whatever result code the login screen returned.
			onLoginResult(isLoggedIn());
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * 用户登录结果的回调。如果用户已登录，则回调时passed为true，否则回调时passed为false。
	 */
	protected void onLoginResult(boolean passed){
		
	}
}
