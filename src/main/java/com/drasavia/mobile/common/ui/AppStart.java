/*
 * Runs the launch screen: a fade animation plays on the start image, and when it ends an update
 * check runs through the Umeng update agent. Every outcome of that check, or a click in its update
 * dialog, leads to redirectTo. redirectTo stores app and device info in Constans, then opens
 * FirstRunActivity after clearing cookies and saved user info, or opens MainActivity. mRespHandler
 * receives the response to the social-login binding POST sent by sLoginBinding. It logs in and
 * goes to the main screen on a parsed user, or goes to LoginActivity otherwise, and each of these
 * routes finishes this activity.
 */
package com.drasavia.mobile.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.ClientUtil;
import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.lib.utils.NetUtils;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.social.SocialInfo;
import com.drasavia.mobile.common.ui.main.MainActivity;
import com.drasavia.mobile.common.util.JLBCookieManager;
import com.drasavia.mobile.common.util.ToastUtils;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.UserInfo;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App启动画面
 * 
 */
public class AppStart extends BaseActivity {
	private ImageView mImageView;
	/**
	 * Shared by sLoginBinding and by UserUtils.loginAndSave, which is handed this same handler;
	 * responses are told apart only by request code.
	 */
	private SimpleHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(this) {
		@Override
		public void requestSucc(int requestCode, String responseString, int tag) {
			switch (requestCode) {
			case 4:
			case 31:
				Logger.d(BaseActivity.TAG, "AppStart.handleMessage.(SLOGIN_BINDING|REQUEST_SLOGIN_NORMAL) run...");
				// For code 31, which sLoginBinding uses, and for code 4, a null parse result sends
				// the user to log in instead of to the main screen.
				final UserInfo userInfo = UserUtils.parseResult(responseString);
				if (userInfo != null) {
					// The user is saved before gotoMain finishes this activity.
					UserUtils.loginAndSave(AppStart.this, userInfo, mRespHandler);
					gotoMain();
				} else {
					goLoginActivity();
				}
				break;
			}
		}

		@Override
		public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable,
				int tag) {
		}
		
		@Override
		public void requestError(int requestCode, String responseString, int errorCode,
				int tag) {
		}		
	};

	@Override
	public void initUI(Bundle savedInstanceState) {
		// requestWindowFeature has to come before setContentView, because Android throws once
		// content has been added.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_start);
		mImageView = (ImageView) findViewById(R.id.img_start);

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		loadAnimation();
	}

	private void loadAnimation() {
		final Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The update listener is registered before update() is called, since update()
				// reports its outcome through it.
				UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {

					@Override
					public void onUpdateReturned(int arg0, UpdateResponse arg1) {
						switch (arg0) {
						case 0: // has update
							// When an update exists and is not ignored, nothing happens here; the
							// redirect is left to the dialog button listener below.
							if (UmengUpdateAgent.isIgnore(mContext, arg1)) {
								// 带忽略的更新，如果用户点了忽略，则本次设置点了忽略的此次更新不再展示
								redirectTo();
							}
							break;
						case 1: // has no update
							redirectTo();
							break;
						case 2: // none wifi
							redirectTo();
							break;
						case 3: // time out
							redirectTo();
							break;
						}
					}
				});
				UmengUpdateAgent.update(AppStart.this);

				UmengDialogButtonListener dialogListener = new UmengDialogButtonListener() {

					@Override
					public void onClick(int status) {
						switch (status) {
						case 5: // update
							Logger.d(BaseActivity.TAG, "AppStart.loadAnimation.new AnimationListener.onAnimationEnd.UmengDialogButtonListener.onClick:: run...");
							break;
						}
						// Every button status, including the update button (status 5), leads on to
						// redirectTo after the switch.
						redirectTo();
					}
				};
				UmengUpdateAgent.setDialogListener(dialogListener);
			}
		});
		// Start-up goes no further until this animation reaches onAnimationEnd.
		mImageView.setAnimation(animation);
	}

	/** 控制跳转 */
	private void redirectTo() {
		// 检查应用的版本信息,获取app package name等
		initAppData();

		Intent intent = new Intent();
		// firstsInstall returns the flag saved under the current version code, so false means this
		// version has not run before, and that path clears cookies and stored user info before
		// showing the guide screen.
		if (!firstsInstall()) {
			// 如果第一次执行程序,跳转到FirstRunActivity引导用户
			JLBCookieManager.getInstance().clearCookie(this);
			UserUtils.resetPreferenceUserInfo(this);
			intent.setClass(this, FirstRunActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			finish();
		} else {
			// 如果非第一次运行，检测网络状态
			if (!NetUtils.isNetworkAvailable(this)) {
				ToastUtils.show(mContext, R.string.refresh_fail_check_network_try_again);
			}
			// Common cookies are written only when a user is held.
			if (UserUtils.getUserInfo() != null) {
				
				JLBCookieManager.getInstance().writeJLBCommonCookie(this);
			}
			gotoMain();
		}
	}

	/**
	 * 初始化APP基础数据
	 */
	private void initAppData() {
		// Any failure while gathering values is logged and swallowed, so redirectTo goes on and
		// Constans keeps whatever was set before the failure.
		try {
			String pkName = ClientUtil.getPackageName(mContext);
			Constans.APP_PKG = pkName;

			int versionCode = ClientUtil.getVersionCode(mContext);
			String versionName = ClientUtil.getVersionName(mContext);
			Constans.VERSION_ID = versionCode + "";
			Constans.VERSION_NAME = versionName;

			String device = DeviceUtil.getPN();
			Constans.DEVICE = device;

			int netType = NetUtils.getNetWorkType(mContext);

			String imei = DeviceUtil.getIMEI(mContext);

			String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			String screen = DeviceUtil.getScreenSize(mContext);
			String androidName = android.os.Build.VERSION.RELEASE;
			Constans.CURR_LEVE_SDK_INIT = android.os.Build.VERSION.SDK_INT;

			// Text values are URL-encoded as UTF-8, while CHANNEL_ID, the numbers, the screen size
			// and the package name are appended as they are. URLEncoder.encode throws
			// NullPointerException on a null value, which the outer catch logs, leaving
			// APP_BASE_INFO unchanged.
			try {
				// p1=5&p2=10001&p3=7&p4=1.3.2&p5=5&p6=<android_id>&p7=1280*720&p8=<imei>&p9=16&p10=4.1.1
				String data = "p1=" + URLEncoder.encode(Constans.DEVICE, "utf-8") + "&p2=" + Constans.CHANNEL_ID
						+ "&p3=" + versionCode + "&p4=" + URLEncoder.encode(versionName, "utf-8") + "&p5=" + netType + "&p6=" + 
								URLEncoder.encode(androidID, "utf-8") + "&p7=" + screen + "&p8=" + URLEncoder.encode(imei, "utf-8") + "&p9="
								+ Constans.CURR_LEVE_SDK_INIT + "&p10=" + URLEncoder.encode(androidName, "utf-8") + "&p11=" + Constans.APP_PKG;
				
				Constans.APP_BASE_INFO = data;
				Logger.i(TAG, Constans.APP_BASE_INFO);
			} catch (UnsupportedEncodingException e) {
				Logger.e(TAG, "initAppData " +e);
			}
		} catch (Exception e) {
			Logger.e(TAG, "initAppData " +e);
		}
	}

	private void goLoginActivity() {
		Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		finish();
	}

	/** 判断是否第一次执行程序 */
	private boolean firstsInstall() {
		// The preference key is the version code as text, for example "12" for version code 12, so
		// each new version code reads false until that key is written.
		String currentVersionCode = ClientUtil.getVersionCode(mContext) + "";
		boolean isFirst = PreferenceHelper.readBoolean(this, currentVersionCode, false);
		return isFirst;
	}
	
	/**
	 * Builds a JSON bindinfo object from the social account and posts it with device and version
	 * fields under request code 31. JSONObject.put leaves out null values and can throw
	 * JSONException, which reaches the caller. The reply arrives in mRespHandler.
	 */
	public void sLoginBinding(Activity context, SocialInfo socialInfo) throws JSONException {
		HashMap<String, String> params = new HashMap<String, String>();
		JSONObject bindinfo = new JSONObject(); 
		bindinfo.put("platform", socialInfo.platform.toString());
		bindinfo.put("open_id", socialInfo.open_id);
		bindinfo.put("access_token", socialInfo.access_token);
		bindinfo.put("expires_in", socialInfo.expires_in);
		bindinfo.put("nick", socialInfo.nick);
		bindinfo.put("phone", socialInfo.phone);
		bindinfo.put("avatar", socialInfo.avatar);
		params.put("bindinfo", bindinfo.toString());
		params.put("phone", socialInfo.phone);
		params.put("pkg_name", ClientUtil.getPackageName(context));
		params.put("imei", DeviceUtil.getIMEI(context));
		params.put("device", DeviceUtil.getPN());
		params.put("channel_id", Constans.CHANNEL_ID);
		// VERSION_ID is set by initAppData, so a call made before redirectTo has run sends
		// whatever Constans held.
		params.put("version_id", Constans.VERSION_ID);
		HttpHelper1.sendPostRequest(mContext, 31, "https://gateway.app.example/uc/slogin/binding", params, mRespHandler);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		Logger.d(TAG, "AppStart.onStart:: run...");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Pending requests tied to mContext are cancelled before the activity is torn down.
		HttpHelper1.cancel(mContext);
		super.onDestroy();
	}
	
	private void gotoMain() {
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		// REORDER_TO_FRONT brings an existing MainActivity to the front instead of stacking a new
		// one, and finish removes this screen from the back stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivityForResult(intent, 4);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		finish();
	}
	
}
