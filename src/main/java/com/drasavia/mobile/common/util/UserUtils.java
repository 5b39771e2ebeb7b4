/*
 * Keeps the logged-in user's state through static helpers. The UserInfo is cached on the
 * application object and mirrored into preferences under "userInfo", and getUserInfo restores it
 * from preferences whenever the cached copy is null. Login runs through parseResult, which decodes
 * the server reply, then loginAndSave, which caches and persists the session, registers push with
 * the user id and, once that succeeds, posts the device token to the push gateway. Logout runs
 * through clearAndGoLogin, which wipes cookies, preferences, the express database, notifications
 * and cached data, then opens LoginActivity and broadcasts the change. setApp must be called
 * first, since most methods read mJlbApp.
 */
package com.drasavia.mobile.common.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.JlbApp;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.entity.Account;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.social.SocialInfo;
import com.drasavia.mobile.common.ui.LoginActivity;
import com.drasavia.mobile.express.entity.QueryExpressInfo;
import com.drasavia.mobile.me.entity.UserInfo;
import com.drasavia.mobile.me.util.DataHelper;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.lang.reflect.Type;
import java.util.HashMap;

import net.tsz.afinal.FinalDb;

public class UserUtils {
    private static final String TAG = "UserUtils";

    /**
     * Application object that holds the in-memory UserInfo and location; every method that reads
     * it throws NullPointerException until setApp has run.
     */
    private static JlbApp mJlbApp;
    /**
     * In-memory social info; saveSocialInfo also persists it under KEY_SOCIALINFO, and
     * getInfoFromXml reloads it from there.
     */
    private static SocialInfo mSocialInfo;
    private static final String KEY_USERINFO = "userInfo";
    private static final String KEY_SOCIALINFO = "socialInfo";

    // store current activity identifier
    private static int sCurrentPage;
    // store the data corresponding with current activity
    private static String sPageData;

    public static void setApp(JlbApp app) {
        mJlbApp = app;
    }

    public static void setSocialInfo(SocialInfo socialInfo) {
        mSocialInfo = socialInfo;
    }

    /**
     * Updates the memory copy first, then persists it; passing null stores null, which is how
     * resetPreferenceUserInfo wipes it on logout.
     */
    public static void saveSocialInfo(SocialInfo socialInfo) {
        setSocialInfo(socialInfo);
        PreferenceHelper.setObject(mJlbApp, KEY_SOCIALINFO, socialInfo);
    }

    /**
     * Overwrites the cached social info with whatever is stored, so a missing entry also clears
     * the in-memory copy.
     */
    public static SocialInfo getInfoFromXml(Context context) {

        mSocialInfo = (SocialInfo) PreferenceHelper.getObject(context, KEY_SOCIALINFO);
        return mSocialInfo;
    }

    public static String getPageData() {
        return sPageData;
    }

    public static int getCurrent() {
        return sCurrentPage;
    }

    /**
     * Maps the id set by setCurrentPage to a label, e.g. setCurrentPage(3, data) gives "express
     * received "; any id outside 1 to 5, including 0 after clearCurrentPage, keeps the default.
     */
    public static String getCurrentName() {
        String name = "unkown";
        switch (sCurrentPage) {
            case 1:
                name = "main ";
                break;
            case 2:
                name = "express receive ";
                break;
            case 3:
                name = "express received ";
                break;
            case 4:
                name = "bring ";
                break;
            case 5:
                name = "neighbor ";
                break;
            default:
        }
        return name;
    }

    public static void setCurrentPage(int currentPage, String pageData) {
        sCurrentPage = currentPage;
        sPageData = pageData;
    }

    /**
     * Resets to id 0, which matches no case in getCurrentName, and to empty page data rather than
     * null.
     */
    public static void clearCurrentPage() {
        sCurrentPage = 0;
        sPageData = "";
    }

    public static SocialInfo getSocialInfo() {
        return mSocialInfo;
    }

    /**
     * Removes the four keys written by saveUserInfo, nulls the cached and stored UserInfo and
     * social info, deletes every QueryExpressInfo row in expressDB, then starts the push
     * unregister, whose callback only logs its outcome.
     */
    public static void resetPreferenceUserInfo(Context mContext) {
        PreferenceHelper.remove(mContext, "key_sid");
        PreferenceHelper.remove(mContext, "key_auto_login");
        PreferenceHelper.remove(mContext, "key_name");
        PreferenceHelper.remove(mContext, "key_uid");
        // The cached copy must be cleared as well, because getUserInfo only reads preferences when
        // the cached copy is null.
        mJlbApp.setUserInfo(null);
        PreferenceHelper.setObject(mJlbApp, KEY_USERINFO, null);
        saveSocialInfo(null);

        // clear express db info
        FinalDb db = FinalDb.create(mContext, "expressDB");
        db.deleteAll(QueryExpressInfo.class);

        // 反注册推送
        XGPushManager.unregisterPush(mContext, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Logger.w("jlb_log", "+++ unregister push sucess. token:" + data
                        + " ,flag " + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Logger.w("jlb_log", "+++ register push fail. token:" + data
                        + ", errCode:" + errCode + ",msg:" + msg);
            }
        });

        Logger.d(TAG, "resetPreferenceUserInfo " + mContext);
    }

    /**
     * Decodes the JSON as HttpResult<UserInfo> and returns the body only when code is 0; otherwise
     * it shows the server message in a long toast, or the default login-failure string when the
     * message is empty or the result is null, and returns null. Exceptions thrown by Gson on
     * malformed JSON are not caught here.
     */
    public static UserInfo parseResult(String response) {
        Logger.d(TAG, "parseResult " + response);
        UserInfo userInfo = null;
        Gson g = new Gson();
        Type type = new TypeToken<HttpResult<UserInfo>>() {
        }.getType();
        HttpResult<UserInfo> userInfoResult = g.fromJson(response, type);
        if (null != userInfoResult&&userInfoResult.getCode()==0) {
            userInfo = userInfoResult.getBody();
        }else{
            String errMsg = userInfoResult != null ? userInfoResult.getMsg() : null;
            if(TextUtils.isEmpty(errMsg)){
                errMsg = mJlbApp.getString(R.string.user_login_fail);
            }
            Messager.showToast(mJlbApp, errMsg, Toast.LENGTH_LONG);
        }
        Logger.d(TAG, "parseResult " + userInfo);
        return userInfo;
    }

    /**
     * Writes the session under the same keys that resetPreferenceUserInfo removes, and sets
     * key_auto_login to true, which clearAndGoLogin later sets to false.
     */
    public static void saveUserInfo(Context context, String sid, int uid,
            String phone) {
        PreferenceHelper.write(context, "key_sid", sid);
        PreferenceHelper.write(context, "key_uid", uid);
        PreferenceHelper.write(context, "key_name", phone);
        PreferenceHelper.write(context, "key_auto_login", true);
        Logger.d(TAG, "saveUserInfo sid " + sid + " ,uid " + uid + " ,phone "
                + phone);
    }

    /**
     * Returns 0 when no user is cached or stored.
     */
    public static int getUid() {
        int uid = 0;
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            uid = userInfo.getId();
        }
        return uid;
    }

    /**
     * Returns the empty string when there is no user or no session object; the sid itself can
     * still be null when the session holds none.
     */
    public static String getSession() {
        String sid = "";
        UserInfo userInfo = getUserInfo();
        if (userInfo != null && userInfo.getSession() != null) {
            sid = userInfo.getSession().getSid();
        }
        return sid;
    }

    /**
     * Does nothing for a null user. Otherwise it caches and persists the user and writes the
     * session keys, then registers push with the user id as the account string (id 42 becomes
     * "42"). The device token is sent to the gateway only from the success callback, and handler
     * receives that response. getSession() must be non-null, or the sid lookup throws.
     */
    public static void loginAndSave(final Activity context, UserInfo userInfo, final CommonHttpResponseHandler1 handler) {
        if (userInfo != null) {
            UserUtils.setUserInfo(userInfo);
            UserUtils.saveUserInfo(context, userInfo.getSession().getSid(),
                    userInfo.getId(), userInfo.getPhone());

            // register push
            Logger.d(TAG, "UserUtils.loginAndSave:: " + userInfo.getId());
            XGPushManager.registerPush(context, ""
                    + userInfo.getId(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    Logger.w("jlb_log", "+++ register push sucess. token:" + data);
                    // Turns off XG push debug logging once registration has succeeded.
                    XGPushConfig.enableDebug(context, false);

                    String token_id = data.toString();
                    UserUtils.pushRegister(context, token_id, handler);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    Logger.w("jlb_log", "+++ register push fail. token:" + data
                            + ", errCode:" + errCode + ",msg:" + msg);
                }
            });
        }
    }

    /**
     * Builds the form parameters from XGPushConfig's current token and the Constans build values,
     * then posts them through HttpHelper1, with handler receiving the outcome.
     */
    private static void pushRegister(Activity context, String token_id, CommonHttpResponseHandler1 handler) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", XGPushConfig.getToken(context));
        params.put("version_id", Constans.VERSION_ID);
        params.put("channel_id", Constans.CHANNEL_ID);
        params.put("platform", "andriod");
        params.put("device", Constans.DEVICE);
        params.put("pkg_name", Constans.APP_PKG);
        HttpHelper1.sendPostRequest(context, 30, "http://gateway.shop.example/pushgate/spush/register",
                params, handler);
    }

    /**
     * True when a UserInfo is cached or can be restored from preferences.
     */
    public static boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * Carries the previous user's Account over to the new user. It is read before the swap and
     * reattached afterwards, so it replaces any account the new object brought with it (an old
     * balance "12.5" survives a fresh login reply). When userInfo is null, setAccount skips it and
     * the account is dropped.
     */
    public static void setUserInfo(UserInfo userInfo) {
        Account account = null;
        if (getUserInfo() != null) {
            account = getUserInfo().getAccount();
        }
        mJlbApp.setUserInfo(userInfo);
        if (account != null) {
            setAccount(account);
        }

        // Persisting after setAccount means the stored copy includes the carried-over account.
        PreferenceHelper.setObject(mJlbApp, KEY_USERINFO, userInfo);
        Logger.d(TAG, "setUserInfo " + mJlbApp.getUserInfo());
    }

    public static void setLatLonPoint(LocationServiceHelper.GeoInfo locationDetail) {
        mJlbApp.setLocationDetail(locationDetail);
    }

    public static LocationServiceHelper.GeoInfo getLatLonPoint() {
        return mJlbApp.getLocationDetail();
    }

    /**
     * The cached copy wins; only when it is null is the stored object loaded and cached, so when
     * nothing is stored preferences are read again on every call.
     */
    public static UserInfo getUserInfo() {
        UserInfo userInfo = mJlbApp.getUserInfo();
        if (userInfo == null) {
            userInfo = (UserInfo) PreferenceHelper.getObject(mJlbApp, KEY_USERINFO);
            mJlbApp.setUserInfo(userInfo);
        }

        Logger.d(TAG, "getUserInfo " + userInfo);
        return userInfo;
    }



    /**
     * Reads only the in-memory copy and not preferences, so it returns "" until getUserInfo has
     * restored a stored user.
     */
    public static String getUserPhone() {
        String phone = "";
        UserInfo info = mJlbApp.getUserInfo();
        if (info != null) {
            phone = info.getPhone();
        }
        Logger.d(TAG, "getUserPhone " + phone);
        return phone;
    }

    /**
     * Changes only the in-memory user, which is not persisted until setUserInfo runs; throws
     * NullPointerException when no user is cached. setPhone behaves the same way.
     */
    public static void setNickName(String nickName) {
        mJlbApp.getUserInfo().setNick(nickName);
        Logger.d(TAG, "setNickName " + mJlbApp.getUserInfo().getNick());
    }

    /**
     * Falls back to the phone when the nick is null or empty; a cached user is required.
     */
    public static String getNickName() {
        String nick = mJlbApp.getUserInfo().getNick();
        if (TextUtils.isEmpty(nick)) {
            nick = getUserPhone();
        }
        return nick;
    }

    public static void setPhone(String phone) {
        mJlbApp.getUserInfo().setPhone(phone);
        Logger.d(TAG, "setPhone " + mJlbApp.getUserInfo().getPhone());
    }


    /**
     * Silently ignored when no user is cached; like the setters above, it does not persist.
     */
    public static void setAccount(Account account) {
        if (mJlbApp.getUserInfo() != null) {
            mJlbApp.getUserInfo().setAccount(account);
        }
        Logger.d(TAG, "setAccount "  + account);
    }

    /**
     * Defaults to the string "0" when there is no user or no account; the log line runs only when
     * a user is cached.
     */
    public static String getBalance() {
        String balance = "0";
        if (mJlbApp.getUserInfo() != null) {
            Account account = mJlbApp.getUserInfo().getAccount();
            if (account != null) {
                balance = account.getBalance();
            }
            Logger.d(TAG, "getBalance " + balance);
        }

        return balance;
    }

    /**
     * Goes through getUserInfo, so a stored user is restored first, and creates an Account when
     * none exists; throws when no user exists at all. The change stays in memory.
     */
    public static void setBalance(String balance) {
        Account account = getUserInfo().getAccount();
        if (account == null) {
            account = new Account();
        }

        account.setBalance(balance);
        setAccount(account);
        Logger.d(TAG, "setBalance " + balance);
    }

    /**
     * Unlike the other setters, this one persists through setUserInfo; any exception is caught and
     * only logged.
     */
    public static void setUnpickCount(int unpick_count) {
        try {
            UserInfo userInfo = getUserInfo();
            if (userInfo != null) {
                userInfo.setUnpick_count(unpick_count);
                Logger.d(TAG, "setUnpickCount unpick_count " + unpick_count);
                setUserInfo(userInfo);
            }
        } catch (Exception e) {
            Logger.e(TAG, "setUnpickCount " + unpick_count);
        }

    }

    public static int getUnpickCount() {
        return getUserInfo() == null ? 0 : getUserInfo().getUnpick_count();
    }

    /**
     * Clears cookies and the stored session first, then notifications, auto-login and cached bring
     * data, and only then starts LoginActivity and sends the logged-out broadcast, so the state is
     * already cleared when both happen.
     */
    public static void clearAndGoLogin(Context mContext) {

        // 清除cookie
        JLBCookieManager.getInstance().clearJLBCommonCookie(mContext);

        // 清除SP
        UserUtils.resetPreferenceUserInfo(mContext);

        // 清除命运通知
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancel all notifications.
        mNotificationManager.cancelAll();

        // 清除自动登录
        PreferenceHelper.write(mContext, "key_auto_login", false);

        // 清除帮派缓存
        DataHelper.setBringManInfo(mContext, null);
        DataHelper.setBringManApplyInfo(mContext, null);

        // 返回登陆
        Intent intent = new Intent();
        intent.putExtra("KEY_JUST_CLOSE_SELF_FLAG", true);
        intent.setClass(mContext, LoginActivity.class);
        mContext.startActivity(intent);

        // 登陆状态改变，广播发出状态处变为未登录
        Intent loginStatusChangeIntent = new Intent("com.drasavia.login.statuschange");
        // Receivers of com.drasavia.login.statuschange read this value.
        loginStatusChangeIntent.putExtra("KEY_CURRENT_LOGIN_STATUS", 2);
        mContext.sendBroadcast(loginStatusChangeIntent);
    }
}
