package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * The logged-in user's delivery addresses in the back-end stand-in, and each district's pickup
 * partitions (lockers). An address is for one delivery way: 1 pickup at a partition of its
 * district (its address is the partition's), 2 to the door (the address the user typed); the
 * district must offer that way. The user's first address is the default. The JSON is what
 * common.model.AddressInfoNew parses. Calls with an address "type" (addr_id on delete) are the
 * sending screens' and go to {@link SendingAddresses}.
 */
final class Addresses {

    static final int CODE_ADDRESS_INVALID = 30001;
    static final int CODE_ADDRESS_NOT_EXISTS = 30004;

    /** user id -> address id -> address */
    private static final Map<Integer, Map<Integer, Map<String, Object>>> ADDRESSES = new HashMap<>();
    private static int nextId = 501;

    private Addresses() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/eten/app/user/address/list", call -> call.param("type").isEmpty() ? list(call) : SendingAddresses.bookingList(call));
        endpoints.put("/eten/app/user/address/save", call -> call.param("type").isEmpty() ? save(call) : SendingAddresses.bookingSave(call));
        endpoints.put("/eten/app/user/address/info", call -> find(Accounts.userId(call), call.intParam("address_id", 0)));
        endpoints.put("/eten/app/user/address/delete", call -> call.param("addr_id").isEmpty() ? delete(call) : SendingAddresses.bookingDelete(call));
        endpoints.put("/eten/app/district/apm_list", call -> ShopData.partitions(call.intParam("district_id", 0)));
    }

    static void reset() {
        ADDRESSES.clear();
        nextId = 501;
    }

    private static Map<Integer, Map<String, Object>> of(int uid) {
        return ADDRESSES.computeIfAbsent(uid, key -> new LinkedHashMap<>());
    }

    /** One of the user's addresses, refused 30004 if there is none of that id. */
    static Map<String, Object> find(int uid, int addressId) throws Refusal {
        Map<String, Object> address = of(uid).get(addressId);
        if (address == null) {
            throw new Refusal(CODE_ADDRESS_NOT_EXISTS, "收货地址不存在");
        }
        return address;
    }

    /** The user's addresses in this district for this way, the default first. */
    static List<Map<String, Object>> matching(int uid, int districtId, int deliveryWay) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> address : of(uid).values()) {
            if ((Integer) address.get("district_id") == districtId && (Integer) address.get("delivery_way") == deliveryWay) {
                list.add((Integer) address.get("is_default") == 1 ? 0 : list.size(), address);
            }
        }
        return list;
    }

    /** The user's default address if it is in this district, else the first one there, or null. */
    static Map<String, Object> preferred(int uid, int districtId) {
        Map<String, Object> first = null;
        for (Map<String, Object> address : of(uid).values()) {
            if ((Integer) address.get("district_id") == districtId && (first == null || (Integer) address.get("is_default") == 1)) {
                first = address;
            }
        }
        return first;
    }

    /** delivery_way 0 lists all. */
    private static Object list(Call call) throws Refusal {
        int way = call.intParam("delivery_way", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> address : of(Accounts.userId(call)).values()) {
            if (way == 0 || (Integer) address.get("delivery_way") == way) {
                list.add(address);
            }
        }
        return list;
    }

    private static Object save(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        Map<String, Object> address = call.param("address_id").isEmpty()
                ? new LinkedHashMap<>() : find(uid, call.intParam("address_id", 0));
        JsonObject district = ShopData.district(call.intParam("district_id", 0));
        int way = call.intParam("delivery_way", 0);
        if (district == null) {
            throw new Refusal(CODE_ADDRESS_INVALID, "请选择商圈");
        }
        if (!ShopData.offers(district, way)) {
            throw new Refusal(CODE_ADDRESS_INVALID, "当前商圈不支持该配送方式");
        }
        String place = way == 1 ? partitionAddress(district, call.param("apm_id")) : call.param("address").trim();
        if (place == null || place.isEmpty()) {
            throw new Refusal(CODE_ADDRESS_INVALID, way == 1 ? "请选择自提柜" : "请填写详细地址");
        }
        if (call.param("name").trim().isEmpty() || !call.param("phone").matches("1\\d{10}")) {
            throw new Refusal(CODE_ADDRESS_INVALID, "请填写收货人姓名和正确的手机号");
        }
        if (address.isEmpty()) {
            address.put("id", nextId++);
            address.put("is_default", of(uid).isEmpty() ? 1 : 0);
        }
        address.put("name", call.param("name").trim());
        address.put("phone", call.param("phone"));
        address.put("telephone", call.param("phone"));
        address.put("address", place);
        address.put("district_id", district.get("id").getAsInt());
        address.put("district_name", district.get("name").getAsString());
        address.put("area_code", district.get("area_code").getAsString());
        address.put("delivery_way", way);
        address.put("apm_id", way == 1 ? call.param("apm_id") : "0");
        address.put("district_info", district);
        of(uid).put((Integer) address.get("id"), address);
        return address;
    }

    private static String partitionAddress(JsonObject district, String apmId) {
        for (JsonElement partition : ShopData.partitions(district.get("id").getAsInt())) {
            if (partition.getAsJsonObject().get("id").getAsString().equals(apmId)) {
                return partition.getAsJsonObject().get("address").getAsString();
            }
        }
        return null;
    }

    /** The next address becomes the default when the default goes. */
    private static Object delete(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        Map<String, Object> gone = find(uid, call.intParam("address_id", 0));
        of(uid).remove((Integer) gone.get("id"));
        Iterator<Map<String, Object>> rest = of(uid).values().iterator();
        if ((Integer) gone.get("is_default") == 1 && rest.hasNext()) {
            rest.next().put("is_default", 1);
        }
        return Map.of("address_id", gone.get("id"));
    }
}
