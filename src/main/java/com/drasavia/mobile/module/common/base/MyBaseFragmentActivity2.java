/*
 * FragmentActivity base that locks portrait orientation, wraps resume and pause with
 * AnalyticsHelper page and session calls under TAG, and shows toasts on getContextActivity.
 * Fragments are swapped into the R.id.container view under a tag equal to the fragment's simple
 * class name, optionally on the back stack. sendRequest binds a NetRequest's handler to this
 * activity before passing it to NetHelper.execute.
 */
package com.drasavia.mobile.module.common.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.NetHelper;
import com.drasavia.mobile.library.net.NetRequest;
import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.social.ToastUtils;

/**
 * FragmentActivity基类。
 */
public class MyBaseFragmentActivity2 extends FragmentActivity {
	/**
	 * Static and read directly by onResume and onPause, so all subclasses are reported under this
	 * class's simple name.
	 */
	public static final String TAG = MyBaseFragmentActivity2.class
			.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 设置不能横屏
		super.onCreate(savedInstanceState);
	}

	/**
	 * Shared by all instances, so the screen size is logged at most once per process.
	 */
	private static boolean screenSizeLogged = false;

	private void logScreenSize() {
		if (!screenSizeLogged) {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int screenWidth = dm.widthPixels;
			int screeheight = dm.heightPixels;
			Logger.errorSection(TAG, screenWidth + "屏幕的左宽有高" + screeheight);
			screenSizeLogged = true;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		// Page start is recorded before the session resume, and onPause reverses the order, so the
		// page end follows the session pause.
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
	public Activity getContextActivity() {
		return MyBaseFragmentActivity2.this;
	}

	protected void toast(String msg) {
		ToastUtils.makeToast(getContextActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	protected void toast(int id) {
		ToastUtils.makeToast(getContextActivity(), id, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 替换到{@link R.id.container}.
	 */
	protected void replaceFragment(Fragment fragment) {
		// The content view must contain a container view; commit schedules the change instead of
		// applying it at once, and committing after the activity's state is saved throws
		// IllegalStateException.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, fragment, fragment.getClass().getSimpleName())
				.commit();
	}

	/**
	 * 替换到{@link R.id.container}.
	 */
	protected void replaceFragmentWithBack(Fragment fragment,
			boolean addToBackStack) {
		FragmentTransaction trans = getSupportFragmentManager()
				.beginTransaction().replace(R.id.container, fragment, fragment.getClass().getSimpleName());
		// With a back stack entry, pressing back reverses this replace instead of finishing the
		// activity; without one it behaves like replaceFragment.
		if (addToBackStack) {
			trans.addToBackStack(null);
		}
		trans.commit();
	}

	/**
	 * 发起一次网络请求.
	 * 
	 * @param request
	 *            请求参数.
	 * @return 请求句柄.
	 */
	public NetRequest sendRequest(NetRequest request) {
		// Fails with NullPointerException if the request has no handler; otherwise the handler
		// gets this activity as its context before execution.
		request.getHandler().setContext(this);
		return NetHelper.execute(this, request);
	}
}
