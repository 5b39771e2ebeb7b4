/*
 * Application subclass that exposes itself through getInstance and holds app-wide state: user,
 * school and located district objects plus one DistrictHelper and one UpdateManager. A static
 * initializer loads the JlbLibs native library, so the native getMD5Key is callable by the time
 * onCreate runs. onCreate publishes the instance, registers the app with UserManager, writes
 * default preferences and analytics settings, and fills AppConstants fields from getMD5Key and the
 * UMENG_CHANNEL metadata. It then loads social login info and only after that creates the helpers,
 * so getDistrictHelper and getVersionUpdater return null until onCreate has passed that point.
 */
package com.drasavia.mobile.module.common.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.drasavia.lib.app.AbaseApp;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.lib.util.MetaDataUtils;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.Preferences;
import com.drasavia.mobile.library.versionupdate.UpdateManager;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.common.model.SchoolInfo;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.LocationServiceHelper;
import com.drasavia.mobile.utils.UserManager;
import com.umeng.analytics.MobclickAgent;

/**
 *应用类
 */
public class JlbApp extends AbaseApp {

	public static final String TAG = "JlbApp";

    private UserInfo userInfo;

	private SchoolInfo schoolInfo;

	private DistrictHelper districtHelper;

	private LocationServiceHelper.BaseLocateInfo district;

	/**
	 * Set first thing in onCreate; getInstance returns null before the application object has been
	 * created.
	 */
	private static JlbApp instance;

	private UpdateManager versionUpdater;

	/**
	 * Resolved from the JlbLibs library loaded by the static block below; if that library cannot
	 * be loaded, class initialization fails with UnsatisfiedLinkError.
	 */
	public static native String getMD5Key();

	static {
        System.loadLibrary("JlbLibs");
    }

	@Override
	public void onCreate() {

		instance = this;

		UserManager.setApp(this);
        initConfig();

        KeyboardUtil.init(this);
		AppConstants.GreetingText = getMD5Key();
		try {
			// String concatenation turns a null metadata value into the text "null"; a missing
			// package is only logged and leaves DefaultLimit unchanged.
			AppConstants.DefaultLimit = MetaDataUtils.getMetaData(this, "UMENG_CHANNEL") + "";
		} catch (PackageManager.NameNotFoundException e) {
			Logger.debug(TAG, "getMetaData "+e);
		}
		UserManager.loadSocialInfo(this);
		MobclickAgent.setDebugMode(false);
		Logger.debug(TAG, "application onCreate "+AppConstants.DefaultLimit);

		this.districtHelper = new DistrictHelper();
		this.versionUpdater = new UpdateManager();
		// super.onCreate runs last, after all fields and helpers are in place.
		super.onCreate();
	}
    
	/**
	 * Runs on every process start, so these preference values are written at each launch; it also
	 * turns on MobclickAgent's collection of uncaught crashes.
	 */
	private void initConfig(){
		Preferences.put("key_jlb_debug", "false");
		Preferences.put("key_share_file_name", "jlb_mobile");

		PreferenceUtils.putIntSync(this, "DEFAULT_AREA_RADIUS", 10000);
		PreferenceUtils.putBooleanSync(this, "KEY_SHOW_LOGIN_PROMPT", true);

		Logger.errorSection(TAG, "device info :" + KeyboardUtil.getDeviceInfo(this));
		Log.e(TAG, "JlbApp.init:: run...");

		MobclickAgent.setDebugMode(false);
		MobclickAgent.setCatchUncaughtExceptions(true);// 友盟采集应用崩溃信息
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public LocationServiceHelper.BaseLocateInfo getDistrict() {
		return district;
	}

	public void setDistrict(LocationServiceHelper.BaseLocateInfo district) {
		this.district = district;
	}

	public static JlbApp getInstance() {
		return instance;
	}

	public SchoolInfo getSchoolInfo() {
		return schoolInfo;
	}

	public void setSchoolInfo(SchoolInfo schoolInfo) {
		this.schoolInfo = schoolInfo;
	}

	/**
	 * Reads the manifest metadata directly and returns "" rather than null when UMENG_CHANNEL is
	 * absent; a missing package throws NameNotFoundException to the caller.
	 */
	public String getUmengChannel() throws PackageManager.NameNotFoundException{
		String UmenChanne="";
		ApplicationInfo info = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
		Object value = info.metaData.get("UMENG_CHANNEL");
		UmenChanne = (value == null?"":""+value);
		return UmenChanne;
	}

	public DistrictHelper getDistrictHelper() {
		return districtHelper;
	}

	public UpdateManager getVersionUpdater() {
		return versionUpdater;
	}
}
