/*
 * Gates a click on login state, and a null context is refused at construction. Each click either
 * opens LoginActivity through the stored context or, once UserManager reports a login, passes the
 * view on to onLoggedInClick.
 */
package com.drasavia.mobile.module.common.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.utils.UserManager;

/** 
 * <strong>功能 </strong>当用户未登录的状态下点击时，改为跳转到登录界面. <br>
 */
public abstract class OnLoginClickListener implements View.OnClickListener {
	private Context context;

	public OnLoginClickListener(Context context) {
		this.context = context;
		if (context == null) {
			throw new IllegalArgumentException(
					"OnLoginClickListener.OnLoginClickListener:: Context should not be null...");
		}
	}

	/**
	 * Final, so subclasses cannot skip the login check and must put their handling in
	 * onLoggedInClick.
	 */
	@Override
	public final void onClick(View v) {
		if (!UserManager.isLoggedIn()) {
			startLoginActivity(context);
		} else {
			onLoggedInClick(v);
		}
	}

	private void startLoginActivity(Context ctx) {
		Intent intent = new Intent();
		intent.setClass(ctx, LoginActivity.class);
		ctx.startActivity(intent);
	}

	/** 
	 * <strong>Function </strong>在这个方法中声明登录后的onClick方法，用来作具体点击的响应. <br>
	 * 
	 * @param v
	 */
	public abstract void onLoggedInClick(View v);
}
