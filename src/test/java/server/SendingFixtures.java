package server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * What a sending test finds in the back-end stand-in before its own steps: the user's sender and
 * receiver addresses, a courier booking and a standard pickup, made through the stand-in's own
 * endpoints as the app would call them with the user's session.
 */
public final class SendingFixtures {

    private static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();

    static {
        Sending.register(ENDPOINTS);
        SendingAddresses.register(ENDPOINTS);
        Addresses.register(ENDPOINTS);
    }

    private SendingFixtures() {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> call(String sid, String path, String... nameValues) {
        Map<String, String> params = new HashMap<>();
        params.put("sid", sid);
        for (int i = 0; i < nameValues.length; i += 2) {
            params.put(nameValues[i], nameValues[i + 1]);
        }
        try {
            return (Map<String, Object>) ENDPOINTS.get(path).handle(new Call(params));
        } catch (Refusal refusal) {
            throw new IllegalStateException(path + ": " + refusal.getMessage(), refusal);
        }
    }

    /** An address of this type (1 sender, 2 receiver) in 北京市东城区 at this point; its id. */
    public static String addAddress(String sid, int type, String name, String phone, String street, double latitude, double longitude) {
        return (String) call(sid, "/eten/app/user/address/save", "type", "" + type, "realname", name, "phone", phone,
                "area_code", "110101", "address", street, "latitude", "" + latitude, "longitude", "" + longitude).get("id");
    }

    /** A courier booking from the sender to the receiver address by the nearest centre; its id. */
    public static int book(String sid, String senderId, String receiverId, double latitude, double longitude) {
        return (Integer) call(sid, "/cabzoo/app/sending/reserve/submit", "sender_addr_id", senderId, "consignee_addr_id", receiverId,
                "logis_id", "0", "latitude", "" + latitude, "longitude", "" + longitude).get("id");
    }

    /** Dates the first event in this booking's log at this time, as if the back end had logged it then. */
    @SuppressWarnings("unchecked")
    public static void logFirstEventAt(String sid, int bookingId, String time) {
        for (Map<String, Object> booking : (List<Map<String, Object>>) call(sid, "/cabzoo/app/sending/reserve/list").get("list")) {
            if ((Integer) booking.get("id") == bookingId) {
                List<Map<String, Object>> log = (List<Map<String, Object>>) booking.get("log");
                Map<String, Object> event = new HashMap<>(log.get(0));
                event.put("time", time);
                log.set(0, event);
            }
        }
    }

    /** A standard pickup at the sender address tomorrow 09:00-11:00 by this company; its serial number. */
    public static String reservePickup(String sid, String senderId, String companyId, double latitude, double longitude) {
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        return (String) call(sid, "/cabinet/app/sending2/reserve_submit", "addr_id", senderId, "express_id", companyId,
                "pre_date", tomorrow, "pre_start_time", "09:00:00", "pre_end_time", "11:00:00", "pkg_type", "文件", "remark", "",
                "latitude", "" + latitude, "longitude", "" + longitude).get("serial_num");
    }

    /** The courier application the user of this session sent, as the back end keeps it; null if none. */
    public static Map<String, Object> courierApplication(String sid) {
        synchronized (BackEndServer.STATE_LOCK) {
            try {
                return Profile.COURIER_APPLICATIONS.get(Accounts.userId(new Call(Map.of("sid", sid))));
            } catch (Refusal refusal) {
                throw new IllegalStateException(refusal.getMessage(), refusal);
            }
        }
    }
}
