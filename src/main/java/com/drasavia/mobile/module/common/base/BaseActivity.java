/*
 * Abstract activity base that fixes portrait orientation, records the screen size, registers each
 * instance with ActivityCollector and then hands setup to subclasses through initUI followed by
 * initData. The lifecycle overrides log each step and track mActivityState. AnalyticsHelper resume
 * and page-start calls in onResume are paired with pause and page-end calls in onPause, all under
 * TAG. onDestroy unregisters the instance, runs the destory hook and calls CommonHttpHelper.init
 * with the activity.
 */
package com.drasavia.mobile.module.common.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.drasavia.lib.app.ActivityCollector;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.utils.AnalyticsHelper;

public abstract class BaseActivity extends Activity{

	public int screenWidth;
	public int screenHeigh;
	/**
	 * Static, so all subclasses share one value; each onCreate overwrites it with the simple class
	 * name of the activity being created, and later logs and analytics calls from any instance use
	 * whatever was set last.
	 */
	public static String TAG;
	private static final int ACTIVITY_RESUME = 0;
	private static final int ACTIVITY_STOP = 1;
	private static final int ACTIVITY_PAUSE = 2;
	private static final int ACTIVITY_DESTROY = 3;
	public Activity mContext;
	/**
	 * Holds one of the four ACTIVITY_ constants; before the first onResume it keeps the int
	 * default 0, which equals ACTIVITY_RESUME.
	 */
	public int mActivityState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mContext = this;
		ActivityCollector.getInstance().addActivity(this);
		TAG = this.getClass().getSimpleName();
		Logger.info(TAG, "---------onCreate ");
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Width and height are read in pixels and stored before initUI runs, so subclasses can
		// size views from them during setup.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeigh = dm.heightPixels;
		// Both hooks receive the same saved state; initUI runs first, so initData runs after the
		// views it built exist.
		initUI(savedInstanceState);
		initData(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		Logger.info(TAG, "---------onStart ");
		super.onStart();
	}

	@Override
	protected void onResume() {
		mActivityState = ACTIVITY_RESUME;
		Logger.info(TAG, "---------onResume ");
		AnalyticsHelper.onResume(this);
		AnalyticsHelper.onPageStart(TAG);
		super.onResume();
	}

	@Override
	protected void onStop() {
		mActivityState = ACTIVITY_STOP;
		Logger.info(TAG, "---------onStop ");
		super.onStop();
	}

	@Override
	protected void onPause() {
		mActivityState = ACTIVITY_PAUSE;
		Logger.info(TAG, "---------onPause ");
		AnalyticsHelper.onPause(this);
		AnalyticsHelper.onPageEnd(TAG);
		super.onPause();
	}

	@Override
	protected void onRestart() {
		Logger.info(TAG, "---------onRestart ");
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		mActivityState = ACTIVITY_DESTROY;
		Logger.info(TAG, "---------onDestroy ");
		ActivityCollector.getInstance().removeActivity(this);
		// destory is an empty hook for subclasses to release their own resources; it runs after
		// the activity has left ActivityCollector and before super.onDestroy.
		destory();
		CommonHttpHelper.init(mContext);
		super.onDestroy();
	}

	protected void destory() {

	}

	/**
	 * 该方法是用来初始化数据
	 */
	public abstract void initData(Bundle savedInstanceState);

	/**
	 * 该方法是用来初始化界面
	 */
	public abstract void initUI(Bundle savedInstanceState);

	/**
	 * Toasts go through mContext, which is set at the very start of onCreate.
	 */
	protected void toast(int toastId){
    	Toast.makeText(mContext, toastId, Toast.LENGTH_SHORT).show();
    }

    public void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

}
