/*
 * Splash screen that fades in its root layout and then sends the user to the first-run screen or
 * the main screen. initData registers an upgrade listener with the app-wide update manager, starts
 * the fade and loads social info. The animation listener, the upgrade listener and the user-info
 * handler are each built with this activity, and navigateNext, gotoMain and gotoLogin are
 * package-visible, so helpers in the same package can call them. navigateNext first fills
 * AppConstants with device and version data, then picks the next screen from a preference flag
 * keyed by the version code. showUpgradeDialog shows a progress dialog that cannot be cancelled
 * and downloads the new APK into the app's external files directory.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.AppUtils;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.lib.util.NetworkUtils;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.library.versionupdate.UpdateManager;
import com.drasavia.mobile.library.versionupdate.UpgradeInfo;
import com.drasavia.mobile.library.view.CustomProgressBar;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.utils.JlbCookieHelper;
import com.drasavia.mobile.utils.ToastUtils;
import com.drasavia.mobile.utils.UserManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AppStart extends BaseActivity {
	static int splashDelayMillis = 1000;
	/**
	 * Set only in showUpgradeDialog when external storage is mounted; stays null otherwise.
	 */
	File apkFile = null;
	long startTimeMillis = 0;
	/**
	 * Dismissed in destory so the dialog window does not outlive the activity.
	 */
	Dialog upgradeDialog;
	private RelativeLayout rootLayout;
	private int state = 0;
	UpdateManager upgradeManager;
	/**
	 * Built once so that the same instance can be removed in onDestroy; removeListener needs the
	 * reference that was added.
	 */
	private UpdateManager.UpdateListener upgradeListener = new UpgradeCheckListener(this);

	/**
	 * Set to null in destory.
	 */
	SimpleHttpResponseHandler1 responseHandler = new UserInfoHandler(this, this);

	@Override
	public void initUI(Bundle savedInstanceState) {
		// 防止本activity被实例化多次
		if (!isTaskRoot()) {
			finish();
			return;
		}
		// Must come before setContentView, or Android throws when the feature is requested.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_start);
		rootLayout = (RelativeLayout) findViewById(R.id.requestcontent);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		upgradeManager = JlbApp.getInstance().getVersionUpdater();
		// Paired with removeListener in onDestroy; without it the shared update manager would keep
		// a reference to a destroyed activity.
		upgradeManager.addListener(upgradeListener);
		startAnimation();
		UserManager.loadSocialInfo(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// upgradeManager is still null if initData never assigned it.
		if (upgradeManager != null) {
			upgradeManager.removeListener(upgradeListener);
		}
	}
	
	private void startAnimation() {
		Animation alpha = AnimationUtils.loadAnimation(this, R.anim.alpha);
		alpha.setAnimationListener(new StartAnimationListener(this));
		// With no layout the animation is never attached, so its listener never fires.
		if(rootLayout!=null)
		rootLayout.setAnimation(alpha);
	}

	public void showUpgradeDialog(final UpgradeInfo upgradeResult) {
		upgradeDialog = new Dialog(this, R.style.JLBDialog);
		// With cancel and outside-touch dismissal both off, the dialog only closes through code.
		upgradeDialog.setCancelable(false);
		upgradeDialog.setCanceledOnTouchOutside(false);
		View root = View.inflate(this, R.layout.dialog_must_upgrade, null);
		TextView tv_versionCode = (TextView) root.findViewById(R.id.tv_versionCode);
		CustomProgressBar mProgressBar = (CustomProgressBar) root.findViewById(R.id.mProgressBar);

		upgradeDialog.setContentView(root);
		// Showing a dialog on a finishing activity would fail with a bad window token.
		if (!isFinishing())
			upgradeDialog.show();

		tv_versionCode.setText("更新版本 " + upgradeResult.new_version_code);

		// Without mounted storage the upgrade cannot proceed, so the dialog and the splash both
		// close.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			Toast.makeText(this, "sd卡不存在", Toast.LENGTH_SHORT).show();
			upgradeDialog.dismiss();
			finish();
		} else {
			// The name is the app_name string plus ".apk", for example "Foo" becomes Foo.apk, in
			// the app-specific external directory.
			apkFile = new File(getExternalFilesDir(null), getResources().getString(R.string.app_name) + ".apk");

			// Passed to the handler as the accepted response type, which is the standard APK MIME
			// type.
			String[] allowedContentTypes = new String[]{"application/vnd.android.package-archive"};
			ApkDownloadHandler binaryHandler = new ApkDownloadHandler(this, allowedContentTypes, mProgressBar, upgradeResult);

			// Asynchronous; the handler receives the progress bar to report download progress.
			CommonHttpHelper.getBinary(upgradeResult.upgrade_url, binaryHandler);
		}

	}

	/**
	 * 进入引导页或者首页
	 */
	final void navigateNext() {
		// Runs before either branch, so AppConstants is filled before cookies are written or the
		// next screen starts.
		initAppData();
		Intent intent = new Intent();
		// A missing flag reads as false, so any version without a stored true value goes to
		// FirstRunActivity; for version code 57 the key is "57".
		if (!isFirstLaunch()) {
			JlbCookieHelper.getInstance().writeCommonCookies(this);
			intent.setClass(this, FirstRunActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			finish();
		} else {
			// Being offline only shows a toast; navigation to main still happens.
			if (!NetworkUtils.isNetworkAvailable(this)) {
				ToastUtils.showResToast(AppStart.this.mContext, R.string.refresh_fail_check_network_try_again);
			}
			// Cookies are written only when a user is loaded.
			if (UserManager.getUserInfo() != null) {
				JlbCookieHelper.getInstance().writeCommonCookies(this);
			}
			gotoMain();
		}

	}

	/**
	 * Any exception is logged and swallowed, so CurrentToken keeps whatever value it had before.
	 */
	private void initAppData() {
		try {
			AppConstants.PreviousValue = AppUtils.getChannel(mContext);
			int appVersionCode = AppUtils.getVersionCode(mContext);
			String appVersionName = AppUtils.getVersionName(mContext);

			AppConstants.PendingValue = "" + appVersionCode;
			AppConstants.RetryValue = appVersionName;
			AppConstants.ResetValue = KeyboardUtil.getDeviceToken();
			int NetworkType = NetworkUtils.getNetworkType(mContext);
			String deviceId = KeyboardUtil.getImei(mContext);
			String androidId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
			String macAddress = KeyboardUtil.getMacAddress(mContext);
			String deviceVersion = android.os.Build.VERSION.RELEASE;
			int deviceVersionCode = android.os.Build.VERSION.SDK_INT;
			AppConstants.CurrentCount = deviceVersionCode;
			try {
				// Only p1, p4, p6, p8 and p10 are URL-encoded, so version name "2.1 beta" gives
				// "p4=2.1+beta"; a null value passed to encode throws and lands in the outer
				// catch.
				String cookieString = "p1=" + URLEncoder.encode(AppConstants.ResetValue, "utf-8")
						+ "&p2=" + AppConstants.DefaultLimit
						+ "&p3=" + appVersionCode
						+ "&p4=" + URLEncoder.encode(appVersionName, "utf-8")
						+ "&p5=" + NetworkType
						+ "&p6=" + URLEncoder.encode(androidId, "utf-8")
						+ "&p7=" + macAddress
						+ "&p8=" + URLEncoder.encode(deviceId, "utf-8")
						+ "&p9=" + deviceVersionCode
						+ "&p10=" + URLEncoder.encode(deviceVersion, "utf-8")
						+ "&p11=" + AppConstants.PreviousValue;
				AppConstants.CurrentToken = cookieString;
				Logger.info(TAG, AppConstants.CurrentToken);

			} catch (UnsupportedEncodingException e) {
				// UTF-8 is supported on every JVM, so in practice this branch is not reached.
				Logger.errorSection(TAG, "initAppData " + e);
			}

		} catch (Exception e) {
			Logger.errorSection(TAG, "initAppData " + e);
		}
	}

	final void gotoLogin() {
		Intent intent = new Intent();
		intent.setClass(AppStart.this, LoginActivity.class);
		// Tells the login screen to continue to the main page afterwards.
		intent.putExtra("KEY_GO_TO_MAIN_PAGE_FLAG", true);
		startActivityForResult(intent, 0);
		AppStart.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		// Finishing here takes the splash off the back stack behind the login screen.
		finish();
	}

	private boolean isFirstLaunch() {
		final int versionCode = com.drasavia.lib.util.AppUtils.getVersionCode(mContext);
		// Reads a boolean stored under the current version code as a string, defaulting to false.
		return PreferenceUtils.getBoolean(this, versionCode + "", false);
	}

	@Override
	protected void destory() {
		// Cleanup hook from the base class: drops view and handler references and closes any
		// upgrade dialog.
		rootLayout = null;
		responseHandler = null;
		if (upgradeDialog != null) {
			upgradeDialog.dismiss();
		}
	}

	final void gotoMain() {
		Intent intent = new Intent();
		intent.setClass(AppStart.this, MainActivity.class);
		// Brings an existing MainActivity instance forward instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivityForResult(intent, 4);
		AppStart.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		finish();
	}

}
