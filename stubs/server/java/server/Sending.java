package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * Parcel sending in the back-end stand-in: the logistics centres near a point (server/
 * sending-data.json), courier bookings from a sender to a receiver address of {@link
 * SendingAddresses} with their status log, the send form's defaults (the nearest centre's hours and
 * phone, the express companies of {@link Parcels}, the fee standard, the default addresses),
 * standard pickups in a time slot and sends through a site, and binding a tracking number to one of
 * them. Bookings and sends are kept in memory per user, newest first; {@link #reset()} forgets them.
 * The JSON is what express.entity.BookListEntity, ExpressOrderInfoBean, ExpressOrderStatusInfoBean,
 * common.model.Logis, DefaultInfo and Send parse.
 */
final class Sending {

    static final int CODE_NO_LOGIS = 30301;
    static final int CODE_SEND_INVALID = 30302;
    static final int CODE_NO_SUCH_SEND = 30303;
    static final int CODE_ALREADY_BOUND = 30304;

    /** Metres: how far a centre takes bookings (the app's DEFAULT_AREA_RADIUS). */
    static final int DEFAULT_RADIUS = 10000;

    static final JsonObject DATA = load();
    /** Courier bookings, sending/reserve: id -> booking. */
    private static final Map<Integer, Map<String, Object>> BOOKINGS = new LinkedHashMap<>();
    /** Standard pickups (bind type 1) and site sends (2), sending2: id -> send. */
    private static final Map<String, Map<String, Object>> SENDS = new LinkedHashMap<>();
    private static int nextId = 801;

    private Sending() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/cabzoo/app/garden/logis/find", Sending::logisNearby);
        endpoints.put("/app/garden/logis/find", Sending::logisNearby);
        endpoints.put("/cabzoo/app/sending/reserve/submit", Sending::book);
        endpoints.put("/cabzoo/app/sending/reserve/list", Sending::bookings);
        endpoints.put("/cabzoo/app/sending/reserve/detail", call -> booking(call));
        endpoints.put("/cabzoo/app/sending/order/log", Sending::bookingLog);
        endpoints.put("/cabinet/app/sending2/default_addr", Sending::defaults);
        endpoints.put("/cabzoo/app/sending2/default_addr", Sending::defaults);
        endpoints.put("/cabinet/app/sending2/reserve_submit", Sending::reservePickup);
        endpoints.put("/cabzoo/app/sending2/site_submit", Sending::sendThroughSite);
        endpoints.put("/cabzoo/app/sending2/reserve_list", call -> sends(call, "1"));
        endpoints.put("/cabzoo/app/sending2/site_list", call -> sends(call, "2"));
        endpoints.put("/cabzoo/app/sending2/bind_expcode", Sending::bindExpCode);
    }

    static void reset() {
        BOOKINGS.clear();
        SENDS.clear();
        nextId = 801;
    }

    private static JsonObject load() {
        try (Reader in = new InputStreamReader(Sending.class.getResourceAsStream("/server/sending-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("读不到后端替身的数据文件 server/sending-data.json", e);
        }
    }

    /** The centres within radius metres of the point, nearest first. */
    private static List<JsonObject> logisWithin(double latitude, double longitude, double radius) {
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement logis : DATA.getAsJsonArray("logis")) {
            if (distance(logis.getAsJsonObject(), latitude, longitude) <= radius) {
                near.add(logis.getAsJsonObject());
            }
        }
        near.sort(Comparator.comparingDouble(logis -> distance(logis, latitude, longitude)));
        return near;
    }

    /** The nearest centre within radius metres, or null. */
    static JsonObject nearestLogis(double latitude, double longitude, double radius) {
        List<JsonObject> near = logisWithin(latitude, longitude, radius);
        return near.isEmpty() ? null : near.get(0);
    }

    /** Metres along the earth's surface between a place with latitude and longitude (a centre, a courier) and the point. */
    static double distance(JsonObject place, double latitude, double longitude) {
        double lat1 = Math.toRadians(place.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(latitude);
        double dLng = Math.toRadians(longitude - place.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The centres within circle metres of longitude, latitude ("0" without a fix: none). */
    private static Object logisNearby(Call call) {
        double latitude = number(call.param("latitude"));
        double longitude = number(call.param("longitude"));
        if (latitude == 0 && longitude == 0) {
            return Collections.emptyList();
        }
        return logisWithin(latitude, longitude, call.intParam("circle", DEFAULT_RADIUS));
    }

    /** A booking: the user's sender and receiver addresses, the sender's position, a centre or "0". */
    private static Object book(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        Map<String, Object> sender = address(uid, call.param("sender_addr_id"), "请选择寄件人地址", 1);
        Map<String, Object> receiver = address(uid, call.param("consignee_addr_id"), "请选择收件人地址", 2, 3);
        double latitude = number(call.param("latitude"));
        double longitude = number(call.param("longitude"));
        JsonObject logis = "0".equals(call.param("logis_id")) ? nearestLogis(latitude, longitude, DEFAULT_RADIUS) : logis(call.param("logis_id"));
        if (logis == null || distance(logis, latitude, longitude) > DEFAULT_RADIUS) {
            throw new Refusal(CODE_NO_LOGIS, "寄件地址附近暂无物流中心，无法预约快递员");
        }
        String now = now();
        Map<String, Object> booking = new LinkedHashMap<>();
        booking.put("id", nextId);
        booking.put("uid", uid);
        booking.put("serial_num", "YY" + now.substring(2, 10).replace("-", "") + nextId++);
        booking.put("status", 1);
        booking.put("remark", "等待" + logis.get("name").getAsString() + "的快递员上门取件");
        booking.put("charge_status", 0);
        booking.put("charge_status_desc", "未支付");
        booking.put("express_id", null);
        booking.put("express", "");
        booking.put("exp_code", "");
        booking.put("exp100_code", "");
        booking.put("pkg_type", "");
        booking.put("sender_addr", person(sender));
        booking.put("consignee_addr", person(receiver));
        booking.put("logis_id", logis.get("id").getAsString());
        booking.put("express_fee", 0);
        booking.put("package_fee", 0);
        booking.put("fee", 0);
        booking.put("create_time", now);
        List<Map<String, Object>> log = new ArrayList<>();
        log.add(Map.of("event", 1, "event_desc", "预约已提交，等待" + logis.get("name").getAsString() + "确认", "time", now));
        booking.put("log", log);
        BOOKINGS.put((Integer) booking.get("id"), booking);
        return booking;
    }

    /** All of the user's bookings, newest first (the app sends no page). */
    private static Object bookings(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> booking : BOOKINGS.values()) {
            if ((Integer) booking.get("uid") == uid) {
                list.add(0, booking);
            }
        }
        return Map.of("count", list.size(), "list", list);
    }

    private static Map<String, Object> booking(Call call) throws Refusal {
        Map<String, Object> booking = BOOKINGS.get(call.intParam("order_id", 0));
        if (booking == null || (Integer) booking.get("uid") != Accounts.userId(call)) {
            throw new Refusal(CODE_NO_SUCH_SEND, "预约单不存在");
        }
        return booking;
    }

    /** The booking's events, newest first. */
    private static Object bookingLog(Call call) throws Refusal {
        Map<String, Object> booking = booking(call);
        List<Object> events = new ArrayList<>((List<?>) booking.get("log"));
        Collections.reverse(events);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("exp_code", booking.get("exp_code"));
        body.put("express_name", booking.get("express"));
        body.put("exp100_code", booking.get("exp100_code"));
        body.put("count", events.size());
        body.put("list", events);
        return body;
    }

    /** The send form's defaults near the point: refused when no centre serves it. */
    private static Object defaults(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        JsonObject logis = nearestLogis(number(call.param("latitude")), number(call.param("longitude")), DEFAULT_RADIUS);
        if (logis == null) {
            throw new Refusal(CODE_NO_LOGIS, "您附近暂无物流中心，暂不能寄件");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("logis", logis);
        body.put("express_list", Parcels.COMPANIES.values());
        body.put("fee_standard", DATA.get("fee_standard").getAsString());
        body.put("sender_default_addr", SendingAddresses.defaultOf(uid, 1));
        body.put("consignee_default_addr", SendingAddresses.defaultOf(uid, 2));
        return body;
    }

    /**
     * A standard pickup: the user's sender address, a company, a slot on a day from today on
     * (pre_date, pre_start_time before pre_end_time) in the hours of the centre nearest to the
     * geocoded address.
     */
    private static Object reservePickup(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        Map<String, Object> sender = address(uid, call.param("addr_id"), "请选择取件地址", 1);
        JsonObject logis = nearestLogis(number(call.param("latitude")), number(call.param("longitude")), DEFAULT_RADIUS);
        if (logis == null) {
            throw new Refusal(CODE_NO_LOGIS, "取件地址附近暂无物流中心，无法上门取件");
        }
        String start = call.param("pre_start_time");
        String end = call.param("pre_end_time");
        String[] hours = logis.get("reserve_time").getAsString().split("-");
        boolean fromToday;
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            day.setLenient(false);
            fromToday = !day.parse(call.param("pre_date")).before(day.parse(day.format(new Date())));
        } catch (ParseException e) {
            fromToday = false;
        }
        if (!fromToday || !start.matches("\\d\\d:\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d:\\d\\d")
                || start.compareTo(end) >= 0 || start.compareTo(hours[0]) < 0 || end.substring(0, 5).compareTo(hours[1]) > 0) {
            throw new Refusal(CODE_SEND_INVALID, "请选择" + logis.get("reserve_time").getAsString() + "内的预约时间");
        }
        Map<String, Object> send = send(uid, "1", call, sender);
        send.put("addr", sender.get("area_name") + " " + sender.get("address"));
        send.put("pre_date", call.param("pre_date"));
        send.put("pre_start_time", start);
        send.put("pre_end_time", end);
        send.put("consignee_addr", "");
        return send;
    }

    /** A send through a site: the user's sender and receiver addresses, a company, a weight. */
    private static Object sendThroughSite(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        Map<String, Object> sender = address(uid, call.param("sender_addr_id"), "请选择发件地址", 1);
        Map<String, Object> receiver = address(uid, call.param("consignee_addr_id"), "请选择收件地址", 2, 3);
        if (number(call.param("weight")) < 0) {
            throw new Refusal(CODE_SEND_INVALID, "请填写正确的重量");
        }
        Map<String, Object> send = send(uid, "2", call, sender);
        send.put("addr", sender.get("area_name") + " " + sender.get("address"));
        send.put("weight", call.param("weight"));
        send.put("consignee_addr", receiver.get("realname") + " " + receiver.get("phone") + " " + receiver.get("area_name") + receiver.get("address"));
        return true;
    }

    /** What both kinds of send keep (common.model.Send.Sendinfo); bindType 1 standard, 2 site. */
    private static Map<String, Object> send(int uid, String bindType, Call call, Map<String, Object> sender) throws Refusal {
        JsonObject company = Parcels.COMPANIES.get(call.param("express_id"));
        if (company == null) {
            throw new Refusal(CODE_SEND_INVALID, "请选择快递公司");
        }
        Map<String, Object> send = new LinkedHashMap<>();
        send.put("id", String.valueOf(nextId));
        send.put("uid", uid);
        send.put("bind_type", bindType);
        send.put("serial_num", ("1".equals(bindType) ? "BZ" : "ZD") + now().substring(2, 10).replace("-", "") + nextId++);
        send.put("pkg_type", call.param("pkg_type"));
        send.put("express_id", company.get("id").getAsString());
        send.put("express", company.get("name").getAsString());
        send.put("exp100_code", company.get("exp100_code").getAsString());
        send.put("exp_code", "");
        send.put("remark", call.param("remark").trim());
        send.put("status", "1");
        send.put("sender_addr", sender.get("realname") + " " + sender.get("phone"));
        SENDS.put((String) send.get("id"), send);
        return send;
    }

    /** The user's sends of one kind, newest first, a page of psize. */
    private static Object sends(Call call, String bindType) throws Refusal {
        int uid = Accounts.userId(call);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> send : SENDS.values()) {
            if ((Integer) send.get("uid") == uid && bindType.equals(send.get("bind_type"))) {
                all.add(0, send);
            }
        }
        int psize = Math.max(1, call.intParam("psize", 10));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * psize);
        return Map.of("count", all.size(), "list", all.subList(from, Math.min(all.size(), from + psize)));
    }

    /** The tracking number the courier's label carries, bound once to one of the user's sends. */
    private static Object bindExpCode(Call call) throws Refusal {
        Map<String, Object> send = SENDS.get(call.param("id"));
        if (send == null || (Integer) send.get("uid") != Accounts.userId(call) || !send.get("bind_type").equals(call.param("bind_type"))) {
            throw new Refusal(CODE_NO_SUCH_SEND, "寄件记录不存在");
        }
        if (!((String) send.get("exp_code")).isEmpty()) {
            throw new Refusal(CODE_ALREADY_BOUND, "该寄件已绑定快递单号");
        }
        if (!call.param("exp_code").matches("[A-Za-z0-9]{8,30}")) {
            throw new Refusal(CODE_SEND_INVALID, "快递单号无效");
        }
        send.put("exp_code", call.param("exp_code"));
        send.put("status", "2");
        return null;
    }

    /** One of the user's addresses of one of these types, or a refusal with this message. */
    private static Map<String, Object> address(int uid, String id, String missing, int... types) throws Refusal {
        try {
            Map<String, Object> address = SendingAddresses.find(uid, id);
            for (int type : types) {
                if ((Integer) address.get("type") == type) {
                    return address;
                }
            }
        } catch (Refusal notFound) {
            // refused below
        }
        throw new Refusal(CODE_SEND_INVALID, missing);
    }

    /** ExpressOrderInfoBean's sender_addr / consignee_addr. */
    private static Map<String, Object> person(Map<String, Object> address) {
        Map<String, Object> person = new LinkedHashMap<>();
        for (String key : new String[] {"realname", "phone", "area_name", "address"}) {
            person.put(key, address.get(key));
        }
        return person;
    }

    private static JsonObject logis(String id) {
        for (JsonElement logis : DATA.getAsJsonArray("logis")) {
            if (logis.getAsJsonObject().get("id").getAsString().equals(id)) {
                return logis.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
