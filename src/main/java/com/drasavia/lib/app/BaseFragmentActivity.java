/*
 * Abstract FragmentActivity base that forces portrait and registers each instance with
 * ActivityCollector from onCreate until onDestroy. It calls initUI and then initData right after
 * super.onCreate. It records a coarse lifecycle state and reports resume and pause to Umeng. TAG
 * is static and shared by every instance, so it holds the name of the subclass that was created or
 * restarted most recently.
 */
package com.drasavia.lib.app;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.drasavia.lib.c.Logger;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragmentActivity extends FragmentActivity {
	
    private static final int ACTIVITY_RESUME = 0;  
    private static final int ACTIVITY_STOP = 1;  
    private static final int ACTIVITY_PAUSE = 2;  
    private static final int ACTIVITY_DESTROY = 3;  
    
    /**
     * Holds one of the ACTIVITY_ constants, 0 to 3, and is still 0 before the first onResume.
     */
    public int activityState;  
    
    public static String TAG;
    
    public FragmentActivity mContext;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		TAG = this.getClass().getSimpleName();
		this.mContext=this;
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ActivityCollector.getInstance().add(this);
		super.onCreate(savedInstanceState);
		// initUI runs before initData, so data setup can already use the views that initUI
		// created.
		initUI(savedInstanceState);
		initData(savedInstanceState);
		Logger.info(TAG,"---------onCreate ");
	}

	public abstract void initUI(Bundle savedInstanceState);
	
	public abstract void initData(Bundle savedInstanceState);

	@Override
	protected void onStart() {
		Logger.info(TAG,"---------onStart ");
		super.onStart();
	}

	@Override
	protected void onResume() {
		activityState = ACTIVITY_RESUME;  
		Logger.info(TAG,"---------onResume ");
		MobclickAgent.onResume(this);      // 统计时长
		super.onResume();
	}

	
	@Override
	protected void onStop() {
		activityState = ACTIVITY_STOP;  
		Logger.info(TAG,"---------onStop ");
		super.onStop();
	}

	@Override
	protected void onPause() {
		activityState = ACTIVITY_PAUSE;  
		Logger.info(TAG,"---------onPause ");
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onRestart() {
		TAG = this.getClass().getSimpleName();
		Logger.info(TAG,"---------onRestart ");
		super.onRestart();	
	}

	@Override
	protected void onDestroy() {
		activityState = ACTIVITY_DESTROY; 
		ActivityCollector.getInstance().remove(this);
		Logger.info(TAG,"---------onDestroy ");
		// Subclass cleanup runs after removal from the collector and before the framework's own
		// destroy.
		destory();
		super.onDestroy();
	}
	
	/**
	 * 子类可以按需重写
	 */
	protected void destory(){
		
	}
}
