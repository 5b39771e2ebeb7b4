package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * The logged-in user's sending address book in the back-end stand-in, apart from the delivery
 * addresses of {@link Addresses}: sender (type 1), receiver (2) and neighbour pickup (3) addresses,
 * each with its area (an area_code of server/sending-data.json) and, when the app geocoded it, its
 * position. The first address of a type is its default; the next one takes over when it is deleted.
 * The booking screens reach it as /eten/app/user/address/* with "type" (common.model.AddressInfo),
 * the send form as sending2 addr_* with "user_type" (common.model.SenderInfo); one JSON serves both.
 */
final class SendingAddresses {

    static final int CODE_ADDRESS_INVALID = 30201;
    static final int CODE_ADDRESS_NOT_EXISTS = 30202;

    /** user id -> address id -> address */
    private static final Map<Integer, Map<String, Map<String, Object>>> BOOKS = new HashMap<>();
    private static int nextId = 701;

    private SendingAddresses() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        // sending addr_info: the addresses of the user_type sent, or the user's senders (type 1) when none is sent
        endpoints.put("/app/sending2/addr_info", call -> list(Accounts.userId(call), call.intParam("user_type", 1)));
        endpoints.put("/cabzoo/app/sending/addr_info", call -> list(Accounts.userId(call), call.intParam("user_type", 1)));
        endpoints.put("/app/sending2/addr_add", call -> listOf(save(call, "user_type")));
        endpoints.put("/app/sending2/addr_update", SendingAddresses::update);
        endpoints.put("/cabzoo/app/sending2/addr_update", SendingAddresses::update);
        endpoints.put("/box/app/sending2/addr_update", SendingAddresses::update);
        endpoints.put("/cabzoo/app/sending2/addr_delete", call -> listOf(delete(call)));
    }

    static void reset() {
        BOOKS.clear();
        nextId = 701;
    }

    /** /eten/app/user/address/list with a type: that type's addresses, the default first. */
    static Object bookingList(Call call) throws Refusal {
        return list(Accounts.userId(call), call.intParam("type", 0));
    }

    /** /eten/app/user/address/save with a type: adds, or updates the one addr_id names. */
    static Object bookingSave(Call call) throws Refusal {
        return save(call, "type");
    }

    /** /eten/app/user/address/delete with addr_id. */
    static Object bookingDelete(Call call) throws Refusal {
        return Map.of("addr_id", delete(call).get("id"));
    }

    private static Map<String, Map<String, Object>> of(int uid) {
        return BOOKS.computeIfAbsent(uid, key -> new LinkedHashMap<>());
    }

    /** One of the user's addresses, refused if there is none of that id. */
    static Map<String, Object> find(int uid, String id) throws Refusal {
        Map<String, Object> address = of(uid).get(id);
        if (address == null) {
            throw new Refusal(CODE_ADDRESS_NOT_EXISTS, "地址不存在");
        }
        return address;
    }

    /** The user's default address of this type, or null. */
    static Map<String, Object> defaultOf(int uid, int type) {
        List<Map<String, Object>> list = list(uid, type);
        return list.isEmpty() ? null : list.get(0);
    }

    static List<Map<String, Object>> list(int uid, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> address : of(uid).values()) {
            if ((Integer) address.get("type") == type) {
                list.add("1".equals(address.get("is_default")) ? 0 : list.size(), address);
            }
        }
        return list;
    }

    private static List<Map<String, Object>> listOf(Map<String, Object> address) {
        return list((Integer) address.get("uid"), (Integer) address.get("type"));
    }

    /** The fields the app sends when it adds or edits an address; a new one's type under typeParam. */
    private static Map<String, Object> save(Call call, String typeParam) throws Refusal {
        int uid = Accounts.userId(call);
        Map<String, Object> address = call.param("addr_id").isEmpty() ? new LinkedHashMap<>() : find(uid, call.param("addr_id"));
        int type = address.isEmpty() ? call.intParam(typeParam, 0) : (Integer) address.get("type");
        if (type < 1 || type > 3) {
            throw new Refusal(CODE_ADDRESS_INVALID, "地址类型无效");
        }
        if (call.param("realname").trim().isEmpty() || !call.param("phone").matches("1\\d{10}")) {
            throw new Refusal(CODE_ADDRESS_INVALID, "请填写姓名和正确的手机号");
        }
        String areaName = areaName(call.param("area_code"));
        if (areaName == null) {
            throw new Refusal(CODE_ADDRESS_INVALID, "请选择所在地区");
        }
        if (call.param("address").trim().isEmpty()) {
            throw new Refusal(CODE_ADDRESS_INVALID, "请填写详细地址");
        }
        if (address.isEmpty()) {
            address.put("id", String.valueOf(nextId++));
            address.put("uid", uid);
            address.put("type", type);
            address.put("is_default", list(uid, type).isEmpty() ? "1" : "0");
        }
        address.put("realname", call.param("realname").trim());
        address.put("phone", call.param("phone"));
        address.put("area_code", call.param("area_code"));
        address.put("area_name", areaName);
        address.put("address", call.param("address").trim());
        address.put("is_print", call.intParam("is_print", 0));
        double latitude = parse(call.param("latitude"));
        double longitude = parse(call.param("longitude"));
        address.put("latitude", latitude);
        address.put("longitude", longitude);
        JsonObject nearest = Sending.nearestLogis(latitude, longitude, Sending.DEFAULT_RADIUS);
        address.put("is_near_logis", nearest != null);
        address.put("desc", nearest != null ? nearest.get("name").getAsString() + "（" + nearest.get("address").getAsString() + "）"
                : "该地址" + Sending.DEFAULT_RADIUS / 1000 + "公里内暂无物流中心，快递员可能无法上门取件");
        of(uid).put((String) address.get("id"), address);
        return address;
    }

    /**
     * The sending2 update: the fields sent replace the stored ones (the list's "set default" sends
     * no area); is_default=1 makes it its type's default. Answers the type's list.
     */
    private static Object update(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        Map<String, Object> address = find(uid, call.param("addr_id"));
        if (!call.param("realname").trim().isEmpty()) {
            address.put("realname", call.param("realname").trim());
        }
        if (!call.param("phone").isEmpty()) {
            if (!call.param("phone").matches("1\\d{10}")) {
                throw new Refusal(CODE_ADDRESS_INVALID, "请填写正确的手机号");
            }
            address.put("phone", call.param("phone"));
        }
        if (!call.param("area_code").isEmpty()) {
            String areaName = areaName(call.param("area_code"));
            if (areaName == null) {
                throw new Refusal(CODE_ADDRESS_INVALID, "请选择所在地区");
            }
            address.put("area_code", call.param("area_code"));
            address.put("area_name", areaName);
        }
        if (!call.param("address").trim().isEmpty()) {
            address.put("address", call.param("address").trim());
        }
        if ("1".equals(call.param("is_default"))) {
            for (Map<String, Object> other : list(uid, (Integer) address.get("type"))) {
                other.put("is_default", "0");
            }
            address.put("is_default", "1");
        }
        return listOf(address);
    }

    private static Map<String, Object> delete(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        Map<String, Object> gone = find(uid, call.param("addr_id"));
        of(uid).remove((String) gone.get("id"));
        makeNextDefault(gone);
        return gone;
    }

    /** When the default of its type leaves, the first one left of that type becomes the default. */
    private static void makeNextDefault(Map<String, Object> leaving) {
        if ("1".equals(leaving.get("is_default"))) {
            for (Map<String, Object> other : of((Integer) leaving.get("uid")).values()) {
                if (other != leaving && other.get("type").equals(leaving.get("type"))) {
                    other.put("is_default", "1");
                    return;
                }
            }
        }
    }

    /** Province, city and county names as the area picker joins them, or null for an unknown code. */
    static String areaName(String code) {
        Map<String, JsonObject> areas = new HashMap<>();
        for (JsonElement area : Sending.DATA.getAsJsonArray("areas")) {
            areas.put(area.getAsJsonObject().get("area_code").getAsString(), area.getAsJsonObject());
        }
        if (!areas.containsKey(code)) {
            return null;
        }
        String name = "";
        for (JsonObject area = areas.get(code); area != null; area = areas.get(area.get("parent_code").getAsString())) {
            name = area.get("area_name").getAsString() + name;
        }
        return name;
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
