package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * Accounts of the back-end stand-in: SMS codes, registration, login sessions, the user's info,
 * binding a phone (also to a WeChat, QQ or Weibo identity, which then logs in) and resetting a
 * password. All state is in memory and {@link #reset()} forgets it.
 * The JSON of a user is what com.drasavia.mobile.module.personalcenter.model.UserInfo parses.
 */
final class Accounts {

    static final int CODE_USER_NOT_EXISTS = 20001;
    static final int CODE_WRONG_PASSWORD = 20003;
    static final int CODE_PHONE_INVALID = 20007;
    static final int CODE_SMS_CODE_WRONG = 20010;
    static final int CODE_SESSION_INVALID = 20012;
    static final int CODE_PHONE_REGISTERED = 20020;
    static final int CODE_SOCIAL_NOT_BOUND = 20021;

    /** Seconds before the app lets the user ask for another code. */
    private static final int RESEND_SECONDS = 60;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, User> USERS = new HashMap<>();
    private static final Map<String, User> SESSIONS = new HashMap<>();
    private static final Map<String, String> SMS_CODES = new HashMap<>();
    /** Accounts by the third-party identity bound to them ("platform:open_id"). */
    private static final Map<String, User> BINDINGS = new HashMap<>();
    private static int nextId = 10001;

    private Accounts() {
    }

    static final class User {
        int id;
        String phone;
        String password;
        String nick;
        int districtId;
        /** 0 unknown, 1 male, 2 female; avatar and garden are set in {@link Profile}. */
        int gender;
        String avatar;
        Object garden;
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/uc/spcode/send4register", Accounts::sendRegisterCode);
        endpoints.put("/uc/spcode/send", Accounts::sendCode);
        endpoints.put("/uc/sregister/phone", Accounts::registerByPhone);
        endpoints.put("/uc/slogin/normal", Accounts::login);
        endpoints.put("/uc/suser/getbyuid", Accounts::userInfo);
        endpoints.put("/eten/app/aggr/ucenter", Accounts::userCenter);
        endpoints.put("/uc/sbind/phone", Accounts::bindPhone);
        endpoints.put("/uc/spassword/reset", Accounts::resetPassword);
        endpoints.put("/eten/app/user/district/set", Accounts::setDistrict);
        endpoints.put("/uc/slogin/binding", Accounts::socialLogin);
        endpoints.put("/uc/sregister/binding", Accounts::registerBinding);
    }

    static void reset() {
        USERS.clear();
        SESSIONS.clear();
        SMS_CODES.clear();
        BINDINGS.clear();
        nextId = 10001;
    }

    static String smsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    /** A code for a phone that has no account yet (registering, or binding a new phone). */
    private static Object sendRegisterCode(Call call) throws Refusal {
        String phone = validPhone(call);
        User user = USERS.get(phone);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("is_user_exist", user != null);
        body.put("is_password_set", user != null);
        body.put("remains", user == null ? sendSms(phone) : 0);
        body.put("user", null);
        return body;
    }

    /** A code for any phone; flag 1 (forgotten password) needs an account. */
    private static Object sendCode(Call call) throws Refusal {
        String phone = validPhone(call);
        User user = USERS.get(phone);
        if (user == null && "1".equals(call.param("flag"))) {
            throw new Refusal(CODE_USER_NOT_EXISTS, "用户不存在");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("is_user_exist", user != null);
        body.put("is_password_set", user != null);
        body.put("remains", sendSms(phone));
        body.put("user", user == null ? null : userJson(user, null));
        return body;
    }

    private static Object registerByPhone(Call call) throws Refusal {
        String phone = validPhone(call);
        if (USERS.containsKey(phone)) {
            throw new Refusal(CODE_PHONE_REGISTERED, "该手机号已注册");
        }
        useSmsCode(phone, call.param("pcode"));
        User user = new User();
        user.id = nextId++;
        user.phone = phone;
        user.password = call.param("password");
        user.nick = "用户" + phone.substring(phone.length() - 4);
        USERS.put(phone, user);
        return userJson(user, null);
    }

    private static Object login(Call call) throws Refusal {
        User user = USERS.get(call.param("name"));
        if (user == null) {
            throw new Refusal(CODE_USER_NOT_EXISTS, "用户不存在");
        }
        if (!user.password.equals(call.param("password"))) {
            throw new Refusal(CODE_WRONG_PASSWORD, "密码错误");
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(sid, user);
        return userJson(user, sid);
    }

    /** Logs in the account that a third-party identity is bound to; 20021 while it is bound to none. */
    private static Object socialLogin(Call call) throws Refusal {
        User user = BINDINGS.get(identity(call));
        if (user == null) {
            throw new Refusal(CODE_SOCIAL_NOT_BOUND, "请先绑定手机号");
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(sid, user);
        return userJson(user, sid);
    }

    /**
     * Binds a third-party identity to a phone, with the phone's SMS code: to the phone's account, or
     * to a new one with the password given.
     */
    private static Object registerBinding(Call call) throws Refusal {
        String identity = identity(call);
        String phone = validPhone(call);
        useSmsCode(phone, call.param("pcode"));
        User user = USERS.get(phone);
        if (user == null) {
            user = new User();
            user.id = nextId++;
            user.phone = phone;
            user.password = call.param("password");
            user.nick = "用户" + phone.substring(phone.length() - 4);
            USERS.put(phone, user);
        }
        BINDINGS.put(identity, user);
        return userJson(user, null);
    }

    /** The third-party identity in the call's bindinfo, as "platform:open_id". */
    private static String identity(Call call) throws Refusal {
        JsonObject info = BackEndServer.GSON.fromJson(call.param("bindinfo"), JsonObject.class);
        if (info == null || !info.has("platform") || !info.has("open_id")) {
            throw new Refusal(CODE_SOCIAL_NOT_BOUND, "第三方账号信息无效");
        }
        return info.get("platform").getAsString() + ":" + info.get("open_id").getAsString();
    }

    private static Object userInfo(Call call) throws Refusal {
        return userJson(loggedIn(call), call.param("sid"));
    }

    /** The Me tab's counters: balance and coupons from {@link Wallet}, orders by status from {@link Orders}, favourites from {@link Favourites}, parcels waiting for its phone from {@link Parcels}. */
    private static Object userCenter(Call call) throws Refusal {
        User user = loggedIn(call);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("user", userJson(user, call.param("sid")));
        body.put("account", Map.of("balance", String.valueOf(Wallet.balance(user.id))));
        body.put("order", Orders.counts(user.id));
        body.put("coupon", Map.of("count", Wallet.usableCoupons(user.id)));
        int goods = Favourites.count(user.id, Favourites.THEME_GOODS);
        int topics = Favourites.count(user.id, Favourites.THEME_TOPIC);
        body.put("collection", Map.of("count", goods + topics, "goods_count", goods, "topic_count", topics));
        body.put("cabzoo", Map.of("unpickuped_count", Parcels.waitingCount(user.phone)));
        return body;
    }

    private static Object bindPhone(Call call) throws Refusal {
        User user = loggedIn(call);
        String phone = validPhone(call);
        if (USERS.containsKey(phone)) {
            throw new Refusal(CODE_PHONE_REGISTERED, "该手机号已注册");
        }
        useSmsCode(phone, call.param("pcode"));
        USERS.remove(user.phone);
        user.phone = phone;
        USERS.put(phone, user);
        return userJson(user, call.param("sid"));
    }

    private static Object resetPassword(Call call) throws Refusal {
        String phone = validPhone(call);
        User user = USERS.get(phone);
        if (user == null) {
            throw new Refusal(CODE_USER_NOT_EXISTS, "用户不存在");
        }
        useSmsCode(phone, call.param("pcode"));
        user.password = call.param("password");
        return userJson(user, null);
    }

    /** The district the user shops in; the app sends it again after each login. */
    private static Object setDistrict(Call call) throws Refusal {
        loggedIn(call).districtId = call.intParam("district_id", 0);
        return null;
    }

    private static String validPhone(Call call) throws Refusal {
        String phone = call.param("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal(CODE_PHONE_INVALID, "手机号无效");
        }
        return phone;
    }

    static User loggedIn(Call call) throws Refusal {
        User user = SESSIONS.get(call.param("sid"));
        if (user == null) {
            throw new Refusal(CODE_SESSION_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    static void expireSessions() {
        SESSIONS.clear();
    }

    /** The id of the logged-in user (whose cart, addresses and orders a call reaches). */
    static int userId(Call call) throws Refusal {
        return loggedIn(call).id;
    }

    /** The nickname of the logged-in user (shown with the comments it writes). */
    static String loggedInNick(Call call) throws Refusal {
        return loggedIn(call).nick;
    }

    /** The phone of the logged-in user (parcels are addressed to it). */
    static String loggedInPhone(Call call) throws Refusal {
        return loggedIn(call).phone;
    }

    /** Makes a six-digit code, keeps it and "sends" it by printing it. */
    private static int sendSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SMS_CODES.put(phone, code);
        System.out.println("[server] 短信 -> " + phone + ": 您的验证码是 " + code);
        return RESEND_SECONDS;
    }

    /** A code is good for one use. */
    private static void useSmsCode(String phone, String code) throws Refusal {
        if (code.isEmpty() || !code.equals(SMS_CODES.get(phone))) {
            throw new Refusal(CODE_SMS_CODE_WRONG, "验证码错误或已失效");
        }
        SMS_CODES.remove(phone);
    }

    static Map<String, Object> userJson(User user, String sid) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", user.id);
        json.put("phone", user.phone);
        json.put("nick", user.nick);
        json.put("gender", user.gender);
        json.put("avatar", user.avatar);
        json.put("garden", user.garden);
        json.put("session", sid == null ? null : Map.of("sid", sid));
        json.put("account", Map.of("balance", String.valueOf(Wallet.balance(user.id))));
        // 0x01: the account exists, 0x02: it has a password (read when binding a phone); every
        // account here is registered with a password.
        json.put("status", 0x03);
        json.put("unpick_count", 0);
        json.put("merchant", false);
        return json;
    }
}
