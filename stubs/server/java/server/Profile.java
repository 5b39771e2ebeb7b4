package server;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * The logged-in user's profile in the back-end stand-in: nickname, gender and school (a garden of
 * server/shop-data.json) changed one field a call, the avatar uploaded as an image, and the password
 * changed with the old one. Each answer is the user's JSON as {@link Accounts} writes it. The
 * user's application to carry parcels as a courier (personalcenter.model.BringManInfo) is kept
 * as sent, waiting for review, until it is sent again.
 */
final class Profile {

    static final int CODE_AVATAR_INVALID = 20008;
    static final int CODE_NICK_INVALID = 20013;
    static final int CODE_GENDER_INVALID = 20014;
    static final int CODE_GARDEN_INVALID = 20015;
    static final int CODE_PASSWORD_INVALID = 20016;

    private static int avatars;
    /** user id -> courier application */
    static final Map<Integer, Map<String, Object>> COURIER_APPLICATIONS = new HashMap<>();

    private Profile() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/uc/suser/update", Profile::update);
        endpoints.put("/uc/suser/upload_avatar", Profile::uploadAvatar);
        endpoints.put("/uc/spassword/change/byphone", Profile::changePassword);
        BackEndServer.UNSIGNED.add("/uc/suser/upload_avatar");
        endpoints.put("/apollo/scarrying/order/snag", Profile::applyAsCourier);
    }

    static void reset() {
        avatars = 0;
        COURIER_APPLICATIONS.clear();
    }

    /** Keeps the fields sent as the user's application, to be reviewed again (status 0). */
    private static Object applyAsCourier(Call call) throws Refusal {
        Accounts.User user = Accounts.loggedIn(call);
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("uid", String.valueOf(user.id));
        for (String field : new String[] {"name", "idcard", "area_code", "phone", "liaisons_name", "liaisons_phone", "idpositive", "idnegative"}) {
            application.put(field, call.param(field));
        }
        application.put("status", "0");
        application.put("is_apply", "1");
        COURIER_APPLICATIONS.put(user.id, application);
        return application;
    }

    /** Changes the fields sent: nick, gender (0 unknown, 1 male, 2 female) or garden_id. */
    private static Object update(Call call) throws Refusal {
        Accounts.User user = Accounts.loggedIn(call);
        String nick = call.param("nick");
        if (!nick.isEmpty()) {
            if (!nick.matches("[a-zA-Z0-9_\u4e00-\u9fa5]{2,16}")) {
                throw new Refusal(CODE_NICK_INVALID, "昵称为2-16位汉字、字母、数字或下划线");
            }
            user.nick = nick;
        }
        if (!call.param("gender").isEmpty()) {
            int gender = call.intParam("gender", -1);
            if (gender < 0 || gender > 2) {
                throw new Refusal(CODE_GENDER_INVALID, "性别无效");
            }
            user.gender = gender;
        }
        if (!call.param("garden_id").isEmpty()) {
            user.garden = garden(call.intParam("garden_id", 0));
        }
        return Accounts.userJson(user, call.param("sid"));
    }

    /** The file field "file" must be a PNG or JPEG image; the avatar gets a new address. */
    private static Object uploadAvatar(Call call) throws Refusal {
        Accounts.User user = Accounts.loggedIn(call);
        String file = call.param("file");
        if (!file.startsWith("\u0089PNG") && !file.startsWith("\u00ff\u00d8")) {
            throw new Refusal(CODE_AVATAR_INVALID, "头像无效");
        }
        user.avatar = "http://web.shop.example/img/avatar/" + user.id + "-" + (++avatars) + ".png";
        return Accounts.userJson(user, call.param("sid"));
    }

    private static Object changePassword(Call call) throws Refusal {
        Accounts.User user = Accounts.loggedIn(call);
        if (!user.phone.equals(call.param("phone"))) {
            throw new Refusal(Accounts.CODE_USER_NOT_EXISTS, "用户不存在");
        }
        if (!user.password.equals(call.param("old_password"))) {
            throw new Refusal(Accounts.CODE_WRONG_PASSWORD, "原密码错误");
        }
        if (!call.param("new_password").matches("[a-zA-Z0-9_]{6,20}")) {
            throw new Refusal(CODE_PASSWORD_INVALID, "新密码为6-20位字母、数字或下划线");
        }
        user.password = call.param("new_password");
        return Accounts.userJson(user, call.param("sid"));
    }

    /** A school of the garden list, as the user's JSON carries it (GardenInfo). */
    private static Object garden(int id) throws Refusal {
        for (JsonElement garden : ShopData.SHOP.getAsJsonArray("gardens")) {
            if (garden.getAsJsonObject().get("id").getAsInt() == id) {
                return garden;
            }
        }
        throw new Refusal(CODE_GARDEN_INVALID, "学校不存在");
    }
}
