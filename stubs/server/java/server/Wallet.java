package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * The users' accounts in the back-end stand-in: balance (in fen) and its statement, recharge
 * trades and coupons. A recharge opens a trade with Alipay, UnionPay or WeChat Pay; nothing pays
 * it until the payment provider says so ({@link #payNewestTrade()}, what a provider's notice does;
 * only tests call it), and then the balance grows. Each new account gets the welcome coupons of
 * server/personal-data.json. State is in memory and {@link #reset()} forgets it.
 */
final class Wallet {

    static final int TYPE_RECHARGE = 12901;
    static final int TYPE_DEDUCTION = 12903;
    static final int TYPE_REFUND = 12904;
    static final int SUB_ALIPAY = 13004;
    static final int SUB_WEIXIN = 13005;
    static final int SUB_BANK = 13006;

    static final int CODE_AMOUNT_INVALID = 50001;
    /** Most a single recharge may be, in fen. */
    private static final long MAX_RECHARGE = 100000;
    private static final long DAY = 24L * 3600 * 1000;

    private static final Map<Integer, Long> BALANCES = new HashMap<>();
    /** Per user, newest first: {type, sub_type, amount, create_time}. */
    private static final Map<Integer, List<Map<String, String>>> STATEMENTS = new HashMap<>();
    private static final List<Trade> TRADES = new ArrayList<>();
    private static final Map<Integer, List<Map<String, Object>>> COUPONS = new HashMap<>();
    private static int nextCouponId = 1;

    private Wallet() {
    }

    private static final class Trade {
        String no;
        int uid;
        long amount;
        int subType;
        boolean paid;
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/acc/app/account/getbyuid", Wallet::account);
        endpoints.put("/acc/app/account/order/list", Wallet::statement);
        endpoints.put("/acc/app/recharge/alipay/create_trade", call -> alipayOrder(openTrade(call, SUB_ALIPAY), call));
        endpoints.put("/acc/app/recharge/unionpay/create_trade", call -> Map.of("trade_no", openTrade(call, SUB_BANK).no));
        endpoints.put("/acc/app/recharge/weixin/create_trade", call -> weixinOrder(openTrade(call, SUB_WEIXIN)));
        endpoints.put("/eten/app/coupon/list", Wallet::coupons);
    }

    static void reset() {
        BALANCES.clear();
        STATEMENTS.clear();
        TRADES.clear();
        COUPONS.clear();
        nextCouponId = 1;
    }

    static long balance(int uid) {
        return BALANCES.getOrDefault(uid, 0L);
    }

    /** Takes a payment from the balance; false (and nothing taken) when the balance is too low. */
    static boolean deduct(int uid, long amount) {
        if (amount <= 0 || balance(uid) < amount) {
            return false;
        }
        book(uid, TYPE_DEDUCTION, 0, -amount);
        return true;
    }

    static void refund(int uid, long amount) {
        book(uid, TYPE_REFUND, 0, amount);
    }

    /** The payment provider's notice that the newest open trade was paid; false when none is open. */
    static boolean payNewestTrade() {
        for (int i = TRADES.size() - 1; i >= 0; i--) {
            Trade trade = TRADES.get(i);
            if (!trade.paid) {
                trade.paid = true;
                book(trade.uid, TYPE_RECHARGE, trade.subType, trade.amount);
                return true;
            }
        }
        return false;
    }

    /** Coupons the user can still use. */
    static int usableCoupons(int uid) {
        int count = 0;
        for (Map<String, Object> coupon : couponsOf(uid)) {
            count += (Integer) coupon.get("status") == 1 && expired(coupon) == 0 ? 1 : 0;
        }
        return count;
    }

    private static void book(int uid, int type, int subType, long amount) {
        BALANCES.put(uid, balance(uid) + amount);
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("type", String.valueOf(type));
        entry.put("sub_type", String.valueOf(subType));
        entry.put("amount", String.valueOf(Math.abs(amount)));
        entry.put("create_time", time(System.currentTimeMillis()));
        STATEMENTS.computeIfAbsent(uid, id -> new ArrayList<>()).add(0, entry);
    }

    /** What the recharge screens read (QueryAccountBalance). */
    private static Object account(Call call) throws Refusal {
        Accounts.User user = Accounts.loggedIn(call);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", String.valueOf(user.id));
        body.put("uid", String.valueOf(user.id));
        body.put("phone", user.phone);
        body.put("balance", balance(user.id));
        body.put("main_amount", balance(user.id));
        return body;
    }

    /** The balance and a page of the statement, newest first. */
    private static Object statement(Call call) throws Refusal {
        int uid = Accounts.loggedIn(call).id;
        List<Map<String, String>> all = STATEMENTS.getOrDefault(uid, List.of());
        Map<String, Object> orders = new LinkedHashMap<>();
        orders.put("count", all.size());
        orders.put("list", page(all, call, 10));
        return Map.of("account", Map.of("balance", String.valueOf(balance(uid))), "order_info", orders);
    }

    /** total_fee is in fen, more than 0 and at most 1000 yuan. */
    private static Trade openTrade(Call call, int subType) throws Refusal {
        Trade trade = new Trade();
        trade.uid = Accounts.loggedIn(call).id;
        try {
            trade.amount = Long.parseLong(call.param("total_fee"));
        } catch (NumberFormatException e) {
            trade.amount = 0;
        }
        if (trade.amount <= 0 || trade.amount > MAX_RECHARGE) {
            throw new Refusal(CODE_AMOUNT_INVALID, "充值金额无效");
        }
        trade.no = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        trade.subType = subType;
        TRADES.add(trade);
        return trade;
    }

    /** The order string the Alipay SDK is handed (fee in yuan). */
    private static String alipayOrder(Trade trade, Call call) {
        // This order string carries no sign or sign_type field and no partner or seller field,
        // whereas an order for Alipay's mobile.securitypay.pay service is signed by the merchant's
        // back end and sent with them.
        return "out_trade_no=\"" + trade.no + "\"&subject=\"" + call.param("subject") + "\"&body=\""
                + call.param("body") + "\"&total_fee=\"" + String.format("%d.%02d", trade.amount / 100, trade.amount % 100)
                + "\"&service=\"mobile.securitypay.pay\"&_input_charset=\"utf-8\"";
    }

    private static Object weixinOrder(Trade trade) {
        Map<String, Object> body = new LinkedHashMap<>();
        // appid and partnerid are fixed here whatever the app asks, whereas WeChat Pay expects the
        // merchant's registered app ID and merchant ID. prepayid is the stub's own trade number,
        // not a prepay ID obtained from WeChat Pay's unified order.
        body.put("appid", "YOUR_WX_APP_ID");
        body.put("partnerid", "1000000001");
        body.put("prepayid", trade.no);
        body.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        body.put("timestamp", System.currentTimeMillis() / 1000);
        body.put("package", "Sign=WXPay");
        body.put("sign", BackEndServer.sign(Map.of("prepayid", trade.no), ""));
        return body;
    }

    private static Object coupons(Call call) throws Refusal {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> coupon : couponsOf(Accounts.loggedIn(call).id)) {
            Map<String, Object> copy = new LinkedHashMap<>(coupon);
            copy.put("is_expired", expired(coupon));
            all.add(copy);
        }
        return Map.of("count", all.size(), "list", page(all, call, 10));
    }

    /** The user's coupons; a new account is given the welcome coupons first. */
    private static List<Map<String, Object>> couponsOf(int uid) {
        return COUPONS.computeIfAbsent(uid, id -> {
            List<Map<String, Object>> coupons = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonElement element : Notices.DATA.getAsJsonArray("welcome_coupons")) {
                JsonObject template = element.getAsJsonObject();
                Map<String, Object> coupon = new LinkedHashMap<>();
                coupon.put("id", nextCouponId++);
                coupon.put("uid", uid);
                coupon.put("coupon_id", template.get("coupon_id").getAsInt());
                coupon.put("name", template.get("name").getAsString());
                coupon.put("amount", template.get("amount").getAsLong());
                coupon.put("require_amount", template.get("require_amount").getAsLong());
                coupon.put("use_way", template.get("use_way").getAsString());
                coupon.put("desc", template.get("desc").getAsString());
                coupon.put("status", 1);
                coupon.put("start_time", time(now));
                coupon.put("end_time", time(now + template.get("valid_days").getAsLong() * DAY));
                coupon.put("create_time", time(now));
                coupon.put("update_time", time(now));
                coupons.add(coupon);
            }
            return coupons;
        });
    }

    private static int expired(Map<String, Object> coupon) {
        return time(System.currentTimeMillis()).compareTo((String) coupon.get("end_time")) > 0 ? 1 : 0;
    }

    /** Page "page" (from 1) of psize items (the app's psize, or the given size). */
    static <T> List<T> page(List<T> all, Call call, int size) {
        int psize = Math.max(1, call.intParam("psize", size));
        int from = (Math.max(1, call.intParam("page", 1)) - 1) * psize;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + psize, all.size())));
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
