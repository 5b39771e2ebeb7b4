/*
 * Keeps the signed-in user's state in static fields and in the JlbApp instance, and persists it in
 * preferences. getUserInfo reads the in-memory copy first and falls back to the stored object;
 * setUserInfo writes both. Login runs parseLoginResult, then loginAndSave, which stores
 * credentials and registers push. logout clears cookies, stored user data, notifications and the
 * express cache, then opens the login screen. setApp must run before any method that uses app.
 */
package com.drasavia.mobile.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.HashUtil;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.QueryExpressInfo;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.library.versionupdate.LocalVersionDesc;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.model.Account;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Receiver;
import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.module.personalcenter.dao.BringManStore;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.social.SocialInfo;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import net.tsz.afinal.FinalDb;

public class UserManager {
	private static final String TAG = "UserUtils";

	private static final String USER_INFO_KEY = "userInfo";
	private static final String SOCIAL_INFO_KEY = "socialInfo";

	/**
	 * Application instance that caches the current user and district; it is null until setApp is
	 * called.
	 */
	private static JlbApp app;

	/**
	 * In-memory copy of the social info, replaced by setSocialInfoCache, saveSocialInfo and
	 * loadSocialInfo.
	 */
	private static SocialInfo socialInfo;
	private static int sourceType;
	private static String sourceLabel;

	public static void setApp(JlbApp app) {
		UserManager.app = app;
	}

	public static void setSocialInfoCache(SocialInfo socialInfo) {
		UserManager.socialInfo = socialInfo;
	}

	public static void saveSocialInfo(SocialInfo socialInfo) {
		setSocialInfoCache(socialInfo);
		PreferenceUtils.putObject(app, SOCIAL_INFO_KEY, socialInfo);
	}

	public static SocialInfo loadSocialInfo(Context c) {
		socialInfo = (SocialInfo) PreferenceUtils.getObject(c, SOCIAL_INFO_KEY);
		return socialInfo;
	}
	
	public static String getSourceLabel(){
		return sourceLabel;
	}
	
	public static int getSourceType(){
		return sourceType;
	}
	
	public static String getSourceName(){
		// Ids 1 to 5 map to fixed labels; any other id, including 0 after clearSource, gives
		// unkown.
		String sourceStr = "unkown";
			switch (sourceType) {
				case 1:
					sourceStr = "main ";
					break;
				case 2:
					sourceStr = "express receive ";
					break;
				case 3:
					sourceStr = "express received ";
					break;
				case 4:
					sourceStr = "bring ";
					break;
				case 5:
					sourceStr="neighbor ";
					break;
				
				default:break;
			}
			return sourceStr;
	}
	
	public static void setSource(int pageSourceId,String pageSource){
		sourceType = pageSourceId;
		sourceLabel = pageSource;
	}
	
	public static void clearSource(){
		sourceType = 0;
		sourceLabel = "";
	}

	public static SocialInfo getSocialInfo() {
		return socialInfo;
	}

	public static void resetUserInfo(Context c) {
		// Clears the stored credentials, the in-memory and stored user object and the social info,
		// deletes every cached express query row, and unregisters push.
		PreferenceUtils.remove(c, "key_sid");
		PreferenceUtils.remove(c, "key_auto_login");
		PreferenceUtils.remove(c, "key_name");
		PreferenceUtils.remove(c, "key_uid");

		app.setUserInfo(null);
		PreferenceUtils.putObject(app, USER_INFO_KEY, null);
		saveSocialInfo(null);

        FinalDb finalDb = FinalDb.create(c, "expressDB");
        finalDb.deleteAll(QueryExpressInfo.class);
        
        XGPushManager.unregisterPush(c, new UnregisterPushCallback());

		Logger.debug(TAG, "resetPreferenceUserInfo " + c);
	}

	public static UserInfo parseLoginResult(String result) {
		Logger.debug(TAG, "parseResult " + result);
		Gson gson = new Gson();
		// UserInfoResultType supplies the generic type so Gson builds the UserInfo body. Code 0
		// means success. Any other code, or a null result, shows the server message, or the
		// login-fail string when that message is empty, and returns null.
		HttpResult<UserInfo> jret = gson.fromJson(result,
				new UserInfoResultType().getType());
		UserInfo userInfo = null;
		if (jret == null || jret.getCode() != 0) {
			String msg = jret == null ? null : jret.getMsg();
			if (TextUtils.isEmpty(msg)) {
				msg = app.getString(R.string.user_login_fail);
			}
			ToastHelper.show(app, msg, Toast.LENGTH_LONG);
		} else {
			userInfo = jret.getBody();
		}
		Logger.debug(TAG, "parseResult " + userInfo);
		return userInfo;
	}

	public static void saveUserInfo(Context context, String sid, int id,
			String phone) {
		// The sid is kept under key_sid for getSid2, and auto-login is switched on; the log line
		// hides the sid.
		PreferenceUtils.putString(context, "key_sid", sid);
		PreferenceUtils.putInt(context, "key_uid", id);
		PreferenceUtils.putString(context, "key_name", phone);
		PreferenceUtils.putBoolean(context, "key_auto_login", true);
		Logger.debug(TAG, "saveUserInfo sid *** ,uid " + id
				+ " ,phone " + phone);
	}

	public static int getUserId() {
		UserInfo userInfo = getUserInfo();
		if (userInfo != null) {
			return userInfo.getId();
		}
		// 0 stands for no user being cached or stored.
		return 0;
	}

	/**
	 * Builds the temporary device id from the device identifier.
	 */
	public static String getDeviceId(Context context) {
		// The raw device id is hashed, so the upload sends only the hash as tmpid.
		String deviceId = HashUtil.hash(KeyboardUtil.getDeviceId(context));

		return deviceId;
	}

	public static String getSid2() {
		// Returns the sid saved by saveUserInfo, read through JlbApp.getInstance.
		return PreferenceUtils.getString(JlbApp.getInstance(), "key_sid");
	}

	public static void loginAndSave(Activity activity, UserInfo userInfo,
			CommonHttpResponseHandler1 handler) {
		// A null userInfo does nothing; otherwise its session must be present, since its sid is
		// saved.
		if (userInfo != null) {
			setUserInfo(userInfo);
			saveUserInfo(activity, userInfo.getSession().getSid(),
					userInfo.getId(), userInfo.getPhone());
			Logger.debug(TAG, "UserUtils.loginAndSave:: " + userInfo.getId());
			registerPush(activity);
		}
	}

    static int pushRetryCount;
	public static void registerPush(Activity activity) {
		// Asynchronous; RegisterPushCallback uploads the registration info only when registration
		// succeeds.
		XGPushManager.registerPush(activity, new RegisterPushCallback(activity));
	}
	
	/**
	 * Registers the push token and the local version info with the server.
	 */
	static void uploadRegisterInfo(Activity activity) {
		LocalVersionDesc localVersionDesc = LocalVersionDesc.from(activity);
		// Without local version info, nothing is uploaded and only an error is logged.
		if (localVersionDesc == null) {
			Log.e(TAG, "!!! 读取本地版本信息失败 !!!");
		} else {
			// Sends the push token, the hashed device id and the version fields;
			// ReceiverResponseHandler ignores the reply.
			RequestBuilder.create(activity)
					.setUrl("http://api.service.example/pushgate/spush/new_register")
					.addParam("token", XGPushConfig.getToken(activity))
					.addParam("tmpid", getDeviceId(activity))
					.addParam("version_code", localVersionDesc.version_code)
					.addParam("channel_id", localVersionDesc.channel_id)
					.addParam("platform", "andriod")
					.addParam("device", localVersionDesc.device)
					.addParam("pkg_name", localVersionDesc.pkg_name)
					.setHandler(new ReceiverResponseHandler(Receiver.class))
					.execute();
		}
	}
	

	public static boolean isLoggedIn() {

		// True whenever a user object is cached or stored; the session is not checked.
		UserInfo userInfo = getUserInfo();

		if (userInfo == null) {
			return false;
		}
		return true;

	}

	public static void setUserInfo(UserInfo userInfo) {
		// Any account on the previous user object is copied onto the new one and replaces its
		// account, so an old balance survives a refresh whose account differs.
		Account acc = null;

		if (getUserInfo() != null)
			acc = getUserInfo().getAccount();

		app.setUserInfo(userInfo);

		if (acc != null)
			setAccount2(acc);

		PreferenceUtils.putObject(app, USER_INFO_KEY, userInfo);
		Logger.debug(TAG, "setUserInfo " + app.getUserInfo());
	}
    
    public static void setAppConfig(LocationServiceHelper.BaseLocateInfo district) {
        app.setDistrict(district);
    }
    
    public static LocationServiceHelper.BaseLocateInfo getAppConfig() {
        return app.getDistrict();
    }

	public static UserInfo getUserInfo() {
		// A null in-memory user triggers a read from preferences, and the result, null or not, is
		// cached back into app.
		UserInfo userInfo = app.getUserInfo();
		if (userInfo == null) {
			userInfo = (UserInfo) PreferenceUtils.getObject(app, USER_INFO_KEY);
			app.setUserInfo(userInfo);
		}
		Logger.debug(TAG, "getUserInfo " + userInfo);
		return userInfo;
	}

	public static String getUserPhone() {
		String phone = "";

		// Reads only the in-memory user, without getUserInfo's preference fallback, and returns an
		// empty string when there is none.
		UserInfo userInfo = app.getUserInfo();

		if (userInfo != null) {
			phone = userInfo.getPhone();
		}
		Logger.debug(TAG, "getUserPhone " + phone);
		return phone;
	}

	public static void setNickName(String nick) {

		// Requires an in-memory user; the change is not persisted until setUserInfo runs.
		app.getUserInfo().setNick(nick);
		Logger.debug(TAG,
				"setNickName " + app.getUserInfo().getNick());

	}

	public static String getDisplayName() {
		// Falls back to the phone when the nickname is null or empty; requires an in-memory user.
		if (TextUtils.isEmpty(app.getUserInfo().getNick())) {
			return getUserPhone();
		} else {
			return app.getUserInfo().getNick();
		}
	}

	public static void setPhone2(String phone) {
		app.getUserInfo().setPhone(phone);
		Logger.debug(TAG,
				"setPhone " + app.getUserInfo().getPhone());
	}

	public static void setAccount2(Account account) {

		if (app.getUserInfo() != null)
			app.getUserInfo().setAccount(account);
		Logger.debug(TAG, "setAccount " + account);

	}

	public static String getBalance() {
		// "0" is returned when there is no in-memory user or account.
		String balance = "0";

		if (app.getUserInfo() != null) {

			Account account = app.getUserInfo().getAccount();

			if (account != null) {
				balance = account.getBalance();

			}

			Logger.debug(TAG, "getBalance " + balance);

		}

		return balance;

	}

	public static void setBalance(String balance) {

		// getUserInfo must not return null here; a new Account is created when the user has none,
		// and the balance is kept only in memory.
		Account account = getUserInfo().getAccount();

		if (account == null) {

			account = new Account();

		}

		account.setBalance(balance);
		setAccount2(account);
		Logger.debug(TAG, "setBalance " + balance);

	}

	public static void setUnpickCount(int unPickedCount) {
		// Updates the count and persists it through setUserInfo; any exception is logged instead
		// of thrown.
		try {
			UserInfo userInfo = getUserInfo();
			if (userInfo != null) {
				userInfo.setUnpick_count(unPickedCount);
				Logger.debug(TAG, "setUnpickCount unpick_count " + unPickedCount);
				setUserInfo(userInfo);
			}
		} catch (Exception e) {
			Logger.errorSection(TAG, "setUnpickCount " + unPickedCount);
		}
	}

	public static int getUnpickCount() {
		int ret = 0;
		if (getUserInfo() == null) {
			return ret;
		} else {
			ret = getUserInfo().getUnpick_count();
		}
		return ret;
	}

	public static void logout(Context context) {
		JlbCookieHelper.getInstance().clearCommonCookies(context);
		resetUserInfo(context);

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();

		// resetUserInfo removed key_auto_login, so it is written back here as false.
		PreferenceUtils.putBoolean(context, "key_auto_login", false);
		BringManStore.saveBringManInfo(context, null);
		BringManStore.saveBringManApplyInfo(context, null);

		Intent intent = new Intent();
		// The login screen gets KEY_GO_TO_MAIN_PAGE_FLAG, and receivers of the status-change
		// broadcast get status 2.
		intent.putExtra("KEY_GO_TO_MAIN_PAGE_FLAG", true);
		intent.setClass(context, LoginActivity.class);
		context.startActivity(intent);
		Intent intentBroadCast = new Intent("com.drasavia.login.statuschange");
		intentBroadCast.putExtra("KEY_CURRENT_LOGIN_STATUS", 2);
		context.sendBroadcast(intentBroadCast);
	}
}
