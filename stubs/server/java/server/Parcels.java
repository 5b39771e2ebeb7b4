package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * The parcel service of the back-end stand-in: the parcels waiting in lockers and pickup points for
 * the logged-in user's phone and those already taken, one parcel's detail, opening its locker box
 * (the parcel counts as taken once the box opened; an overdue fee is paid from the {@link Wallet}),
 * the fee rule, the express companies and the tracking of a number, a parcel found by its number,
 * the couriers near a point and the cities. Companies, lockers, parcels, tracking events, couriers
 * and cities come from the data file server/parcel-data.json; which parcels are taken is kept
 * in memory, with the parcels of shop orders put into lockers, and {@link #reset()} restores the file's. The JSON of a parcel is what com.drasavia.mobile.express.entity.Bill parses.
 */
final class Parcels {

    static final int CODE_NO_SUCH_PARCEL = 30001;
    static final int CODE_NOT_IN_LOCKER = 30002;
    static final int CODE_ALREADY_TAKEN = 30003;
    static final int CODE_BALANCE_TOO_LOW = 30004;
    static final int CODE_NO_COURIER = 30005;

    private static final JsonObject DATA = load();
    static final Map<String, JsonObject> COMPANIES = index(DATA.getAsJsonArray("companies"), "id");
    private static final Map<String, JsonObject> LOCKERS = index(DATA.getAsJsonArray("lockers"), "code");
    /** Parcel id -> the time it was taken out, or null while it waits. */
    private static final Map<String, String> OUT_TIMES = new LinkedHashMap<>();
    /** The parcels of the shop's orders put into lockers ({@link #putIn}), by id (the order's). */
    private static final Map<String, JsonObject> ORDER_PARCELS = new LinkedHashMap<>();

    static {
        reset();
    }

    private Parcels() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/cabzoo/app/order/all/list", Parcels::list);
        endpoints.put("/locker/app/order/all/list", Parcels::list);
        endpoints.put("/locker/app/order/details", call -> bill(own(call), call));
        endpoints.put("/cabzoo/app/pickup/quick", Parcels::openBox);
        endpoints.put("/cabzoo/app/pickup/succ/confirm", call -> Map.of("is_pickup", OUT_TIMES.get(own(call).get("id").getAsString()) != null));
        endpoints.put("/cabzoo/app/order/charge_conf", call -> DATA.get("price_rule").getAsString());
        endpoints.put("/lockers/app/express/getlist", call -> DATA.getAsJsonArray("companies"));
        endpoints.put("/cabzoo/app/order/get_express_trace", Parcels::trace);
        endpoints.put("/cabzoo/app/order/search/byuinfo", Parcels::searchByCode);
        endpoints.put("/api/app/express/getlist", call -> DATA.getAsJsonArray("companies"));
        endpoints.put("/api/app/courier/find", Parcels::couriersNear);
        endpoints.put("/uc/scab/city/list", call -> DATA.getAsJsonArray("cities"));
    }

    static void reset() {
        OUT_TIMES.clear();
        ORDER_PARCELS.clear();
        for (JsonElement parcel : DATA.getAsJsonArray("parcels")) {
            JsonObject p = parcel.getAsJsonObject();
            OUT_TIMES.put(p.get("id").getAsString(), p.has("out_time") ? p.get("out_time").getAsString() : null);
        }
    }

    /**
     * The shop's own delivery puts the goods of an order into the locker of its pickup partition,
     * for the phone of its address: a parcel with no express company.
     */
    static void putIn(Orders.Order order) {
        JsonObject p = DATA.getAsJsonObject("order_parcel").deepCopy();
        String apmId = (String) order.address_info.get("apm_id");
        p.addProperty("id", order.id);
        p.addProperty("phone", (String) order.address_info.get("phone"));
        p.addProperty("exp_code", order.order_num);
        p.addProperty("locker", apmId);
        p.addProperty("open_code", String.valueOf(100000 + new Random().nextInt(900000)));
        p.addProperty("in_time", Orders.now());
        p.getAsJsonObject("courier").add("phone", order.district_info.get("phone"));
        for (JsonElement partition : ShopData.partitions(order.district_info.get("id").getAsInt())) {
            if (partition.getAsJsonObject().get("id").getAsString().equals(apmId)) {
                JsonObject at = p.getAsJsonObject("at");
                at.addProperty("code", apmId);
                at.addProperty("addr", order.district_info.get("name").getAsString() + partition.getAsJsonObject().get("address").getAsString());
                for (String key : new String[] {"name", "latitude", "longitude"}) {
                    at.add(key, partition.getAsJsonObject().get(key));
                }
            }
        }
        ORDER_PARCELS.put(order.id, p);
        OUT_TIMES.put(order.id, null);
    }

    /** What an order's logistics say of its parcel (order.logistics' exp_info), or null when it has none. */
    static Map<String, Object> ofOrder(String orderId) {
        return ORDER_PARCELS.containsKey(orderId) ? Map.of("order_id", Integer.parseInt(orderId), "delivery_way", 1,
                "is_pickup", OUT_TIMES.get(orderId) == null ? 0 : 1) : null;
    }

    /** How many parcels wait for this phone (the Me tab's badge). */
    static int waitingCount(String phone) {
        int count = 0;
        for (JsonObject p : parcelsOf(phone)) {
            count += OUT_TIMES.get(p.get("id").getAsString()) == null ? 1 : 0;
        }
        return count;
    }

    private static JsonObject load() {
        try (Reader in = new InputStreamReader(Parcels.class.getResourceAsStream("/server/parcel-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("读不到后端替身的数据文件 server/parcel-data.json", e);
        }
    }

    private static Map<String, JsonObject> index(Iterable<JsonElement> items, String key) {
        Map<String, JsonObject> index = new LinkedHashMap<>();
        for (JsonElement item : items) {
            index.put(item.getAsJsonObject().get(key).getAsString(), item.getAsJsonObject());
        }
        return index;
    }

    /** status 1: the waiting parcels, latest in first; status 2: the taken ones, latest out first. */
    private static Object list(Call call) throws Refusal {
        boolean taken = "2".equals(call.param("status"));
        List<JsonObject> parcels = new ArrayList<>();
        for (JsonObject p : parcelsOf(Accounts.loggedInPhone(call))) {
            if ((OUT_TIMES.get(p.get("id").getAsString()) != null) == taken) {
                parcels.add(p);
            }
        }
        parcels.sort(Comparator.comparing((JsonObject p) -> taken ? OUT_TIMES.get(p.get("id").getAsString()) : p.get("in_time").getAsString()).reversed());
        int psize = Math.max(1, call.intParam("psize", 10));
        int page = Math.max(1, call.intParam("page", 1));
        List<Object> bills = new ArrayList<>();
        for (int i = (page - 1) * psize; i < Math.min(parcels.size(), page * psize); i++) {
            bills.add(bill(parcels.get(i), call));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("count", parcels.size());
        body.put("order_list", bills);
        body.put("current_page", page);
        body.put("psize", psize);
        return body;
    }

    /** Opens the box of a waiting locker parcel; an overdue fee is taken from the balance first. */
    private static Object openBox(Call call) throws Refusal {
        JsonObject parcel = own(call);
        String id = parcel.get("id").getAsString();
        if (OUT_TIMES.get(id) != null) {
            throw new Refusal(CODE_ALREADY_TAKEN, "该快递已取出");
        }
        if (!"1".equals(locker(parcel).get("storage_type").getAsString())) {
            throw new Refusal(CODE_NOT_IN_LOCKER, "该快递不在快递柜中，请到驿站凭取件码取件");
        }
        long fee = parcel.get("fee").getAsLong();
        if (fee > 0 && !Wallet.deduct(Accounts.userId(call), fee)) {
            throw new Refusal(CODE_BALANCE_TOO_LOW, "余额不足，请先充值");
        }
        OUT_TIMES.put(id, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return Map.of("order_id", id, "box", parcel.get("locker").getAsString());
    }

    /**
     * The events of a tracking number, latest first: those before the locker from the data file,
     * then its parcel's arrival and pickup. The parcel itself ("order") only for its own addressee.
     */
    private static Object trace(Call call) {
        String expCode = call.param("exp_code");
        String companyId = call.param("express_id");
        List<Map<String, String>> events = new ArrayList<>();
        JsonObject known = DATA.getAsJsonObject("traces").getAsJsonObject(expCode);
        if (known != null && known.get("company").getAsString().equals(companyId)) {
            for (JsonElement e : known.getAsJsonArray("events")) {
                events.add(event(e.getAsJsonObject().get("time").getAsString(), e.getAsJsonObject().get("station").getAsString()));
            }
        }
        Map<String, Object> order = null;
        for (JsonElement element : DATA.getAsJsonArray("parcels")) {
            JsonObject p = element.getAsJsonObject();
            if (!p.get("exp_code").getAsString().equals(expCode) || !p.get("company").getAsString().equals(companyId)) {
                continue;
            }
            String outTime = OUT_TIMES.get(p.get("id").getAsString());
            events.add(event(p.get("in_time").getAsString(), "快件已存入" + cabinetInfo(locker(p)) + "，请及时取件"));
            if (outTime != null) {
                events.add(event(outTime, "快件已取出，感谢使用"));
            }
            if (p.get("phone").getAsString().equals(phoneOrNull(call))) {
                order = new LinkedHashMap<>();
                order.put("id", p.get("id").getAsInt());
                order.put("pickuped", outTime != null);
            }
        }
        events.sort(Comparator.comparing((Map<String, String> e) -> e.get("accept_time")).reversed());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("order", order);
        body.put("tarce_list", events);
        return body;
    }

    /** The logged-in user's parcel with the tracking number exp_code. */
    private static Object searchByCode(Call call) throws Refusal {
        for (JsonObject p : parcelsOf(Accounts.loggedInPhone(call))) {
            if (p.get("exp_code").getAsString().equalsIgnoreCase(call.param("exp_code"))) {
                return bill(p, call);
            }
        }
        throw new Refusal(CODE_NO_SUCH_PARCEL, "快递单不存在");
    }

    /** The couriers within circle metres of longitude/latitude, nearest first, a page of psize. */
    private static Object couriersNear(Call call) throws Refusal {
        double lat = Double.parseDouble(call.param("latitude"));
        double lng = Double.parseDouble(call.param("longitude"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement c : DATA.getAsJsonArray("couriers")) {
            if (Sending.distance(c.getAsJsonObject(), lat, lng) <= call.intParam("circle", 500)) {
                near.add(c.getAsJsonObject());
            }
        }
        near.sort(Comparator.comparingDouble(c -> Sending.distance(c, lat, lng)));
        int psize = Math.max(1, call.intParam("psize", 10));
        int page = Math.max(1, call.intParam("page", 1));
        List<Map<String, String>> couriers = new ArrayList<>();
        for (int i = (page - 1) * psize; i < Math.min(near.size(), page * psize); i++) {
            JsonObject c = near.get(i);
            couriers.add(Map.of("id", c.get("id").getAsString(), "name", c.get("name").getAsString(), "nick", c.get("name").getAsString(),
                    "phone", c.get("phone").getAsString(), "express", COMPANIES.get(c.get("company").getAsString()).get("name").getAsString(), "avatar", ""));
        }
        if (couriers.isEmpty()) {
            throw new Refusal(CODE_NO_COURIER, "附近没有快递员");
        }
        return Map.of("courier_info", couriers, "data_total", String.valueOf(near.size()), "page", String.valueOf(page), "psize", String.valueOf(psize));
    }

    private static Map<String, String> event(String time, String station) {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("accept_time", time);
        event.put("accept_station", station);
        event.put("remark", "");
        return event;
    }

    private static List<JsonObject> parcelsOf(String phone) {
        List<JsonObject> parcels = new ArrayList<>();
        for (JsonElement p : DATA.getAsJsonArray("parcels")) {
            if (p.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                parcels.add(p.getAsJsonObject());
            }
        }
        for (JsonObject p : ORDER_PARCELS.values()) {
            if (p.get("phone").getAsString().equals(phone)) {
                parcels.add(p);
            }
        }
        return parcels;
    }

    /** The parcel order_id names, if it is addressed to the logged-in user. */
    private static JsonObject own(Call call) throws Refusal {
        for (JsonObject p : parcelsOf(Accounts.loggedInPhone(call))) {
            if (p.get("id").getAsString().equals(call.param("order_id"))) {
                return p;
            }
        }
        throw new Refusal(CODE_NO_SUCH_PARCEL, "快递单不存在");
    }

    private static String phoneOrNull(Call call) {
        try {
            return Accounts.loggedInPhone(call);
        } catch (Refusal notLoggedIn) {
            return null;
        }
    }

    /** The user's balance in fen. */
    private static long balance(Call call) throws Refusal {
        return Wallet.balance(Accounts.userId(call));
    }

    private static JsonObject locker(JsonObject parcel) {
        return parcel.has("at") ? parcel.getAsJsonObject("at") : LOCKERS.get(parcel.get("locker").getAsString());
    }

    /** What com.drasavia.mobile.module.common.model.AddrInfo.getCabnetInfo() shows. */
    private static String cabinetInfo(JsonObject locker) {
        return locker.get("addr").getAsString() + " " + locker.get("name").getAsString();
    }

    private static Map<String, Object> bill(JsonObject p, Call call) throws Refusal {
        String id = p.get("id").getAsString();
        JsonObject locker = locker(p);
        long fee = p.get("fee").getAsLong();
        long balance = balance(call);
        JsonObject company = COMPANIES.get(p.get("company").getAsString());
        Map<String, Object> addr = new LinkedHashMap<>();
        for (String key : new String[] {"name", "addr", "code", "desc", "latitude", "longitude", "secure_radius"}) {
            addr.put(key, locker.get(key).getAsString());
        }
        Map<String, Object> charge = new LinkedHashMap<>();
        charge.put("balance", String.valueOf(balance));
        charge.put("free_deadline", "");
        charge.put("free_hours_left", p.get("free_hours_left").getAsString());
        charge.put("packup_aviliable", fee <= balance);
        charge.put("reason", p.get("overdue_hours").getAsString());
        charge.put("settle_amount", String.valueOf(fee));
        charge.put("title", fee > 0 ? "超时保管费" : "免费保管");
        JsonObject courier = p.getAsJsonObject("courier");
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", id);
        bill.put("status", OUT_TIMES.get(id) == null ? "1" : "2");
        bill.put("storage_type", locker.get("storage_type").getAsString());
        bill.put("open_code", p.get("open_code").getAsString());
        bill.put("in_time", p.get("in_time").getAsString());
        bill.put("out_time", OUT_TIMES.get(id));
        bill.put("exp_code", p.get("exp_code").getAsString());
        bill.put("is_paid", fee > 0 && OUT_TIMES.get(id) != null ? "1" : "0");
        bill.put("proxy_sms", "：" + (company == null ? "" : company.get("name").getAsString() + "快递，") + "取件码"
                + p.get("open_code").getAsString() + "，取件地址：" + cabinetInfo(locker));
        bill.put("courier_info", Map.of("name", courier.get("name").getAsString(), "nick", courier.get("name").getAsString(),
                "phone", courier.get("phone").getAsString(), "express", p.get("company").getAsString(), "avatar", "", "id", "0"));
        bill.put("express_info", company);
        bill.put("charge_info", charge);
        bill.put("addr_info", addr);
        bill.put("extra_info", Map.of("price_rule", DATA.get("price_rule").getAsString(),
                "share_url", DATA.get("share_url").getAsString() + "?order_id=" + id));
        return bill;
    }
}
