/*
 * Base class for the app's activities. Each lifecycle callback logs its name. Creation locks
 * portrait orientation, registers the activity with Abase.getAppManager(), records the screen
 * size, and then runs the subclass hooks initUI and initData in that order. Resume and pause also
 * report to MobclickAgent analytics, and mActivityState records the last lifecycle step.
 * Destruction hands the activity to the same manager's finishActivity.
 */
package com.drasavia.mobile;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.drasavia.lib.app.Abase;
import com.drasavia.lib.log.Logger;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends Activity {
    /**
     * Activity状态:正常
     */
    private static final int ACTIVITY_RESUME = 0;
    /**
     * Activity状态: 停止
     */
    private static final int ACTIVITY_STOP = 1;
    /**
     * Activity状态: 暂停
     */
    private static final int ACTIVITY_PAUSE = 2;
    /**
     * Activity状态: 销毁
     */
    private static final int ACTIVITY_DESTROY = 3;

    /**
     * Static, so all activities share one value. onCreate and onRestart reset it to the current
     * class's simple name, and the activity that last passed through either one wins.
     */
    public static String TAG;
    /**
     * 本身
     */
    public Activity mContext;

    /**
     * 用于判断程序是否处于前台运行
     */
    public int mActivityState;
    /**
     * 屏幕的宽
     */
    public int screenWidth;
    /**
     * 高
     */
    public int screenHeigh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        Logger.i(TAG, "---------onCreate ");
        mContext = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Abase.getAppManager().addActivity(this);
        // Pixel size of the default display. It is read once, before initUI, so subclasses can
        // size views from screenWidth and screenHeigh, and it is not refreshed afterwards.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeigh = dm.heightPixels;
        Logger.e(TAG, screenWidth + "屏幕的左宽有高" + screenHeigh);
        // initUI runs before initData, so views that a subclass builds in initUI already exist
        // when initData fills them.
        initUI(savedInstanceState);
        initData(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        Logger.i(TAG, "---------onStart ");
        super.onStart();
    }

    @Override
    protected void onResume() {
        // mActivityState is 0 after onResume, 2 after onPause, 1 after onStop and 3 after
        // onDestroy. onStart and onRestart leave it unchanged.
        this.mActivityState = ACTIVITY_RESUME;
        Logger.i(TAG, "---------onResume ");
        //友盟统计
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        this.mActivityState = ACTIVITY_STOP;
        Logger.i(TAG, "---------onStop ");
        super.onStop();
    }

    @Override
    protected void onPause() {
        this.mActivityState = ACTIVITY_PAUSE;
        Logger.i(TAG, "---------onPause ");
        //友盟统计
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        // Another activity may have overwritten the shared static TAG since onCreate, so it is set
        // back before logging.
        TAG = getClass().getSimpleName();
        Logger.i(TAG, "---------onRestart ");
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        this.mActivityState = ACTIVITY_DESTROY;
        Logger.i(TAG, "---------onDestroy ");
        // Counterpart of the addActivity call made in onCreate, using the same manager.
        Abase.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化ui
     *
     * @param savedInstanceState
     */
    public abstract void initUI(Bundle savedInstanceState);


}
