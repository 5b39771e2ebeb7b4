/*
 * Orders live in ORDERS in insertion order, under ids counted from 20001; lists reverse it for
 * newest first and paginate through page(). submit refuses 56010 when any line's status is not 1,
 * then deducts the balance part at once, takes stock, drops cart lines for is_from_cart 1, and
 * calls paid() itself when nothing is payable. step() sets the status and puts a trace entry
 * first, which logistics returns. paid, shipped and delivered each move only from 1, 3 and 4
 * respectively; cancel works from 1 or 3, returning stock, the balance part and, when paid, the
 * payable amount.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * Orders of the back-end stand-in: settling goods (totals, delivery ways, the default address of
 * the way, what the balance pays), submitting an order (it takes the stock and the balance used,
 * and the goods leave the cart when they came from it), the trades that pay it (they leave it
 * unpaid: only the payment provider's notice, {@link #paid}, pays it, or the balance when it
 * covers the order), and the user's order list, detail, cancel (stock and money go back),
 * delete and logistics trace. Status: 1 unpaid, 3 paid and waiting to ship, 4 shipped, 5 done,
 * 6 cancelled. What the seller does comes through {@link #shipped} and {@link #delivered}. The
 * JSON is what shoppingcart.model.SettleInfo / OrderResult and personalcenter.model.OrderDetailBean
 * parse. Amounts are in fen.
 */
final class Orders {

    static final int CODE_ORDER_NOT_EXISTS = 57001;
    static final int CODE_ORDER_STATE = 57002;
    static final int CODE_NO_GOODS = 57003;

    private static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    private static int nextId = 20001;

    private Orders() {
    }

    /** One order; the transient fields are the stand-in's own, the others its JSON. */
    static final class Order {
        transient int uid;
        transient boolean deleted;
        transient List<Map<String, Object>> trace = new ArrayList<>();
        String id;
        String order_num;
        int status;
        String status_desc;
        List<Map<String, Object>> item_list;
        long amount;
        long freight;
        int payment = 1;
        String payment_desc = "在线支付";
        int delivery_way;
        long coupon_amount;
        long balance_amount;
        long payable_amount;
        int is_paid;
        int is_valid = 1;
        String remark;
        String arriving_time;
        String create_time;
        String out_time;
        Map<String, Object> address_info;
        JsonObject district_info;
        JsonObject seller_info = ShopData.CART.getAsJsonObject("seller");
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/eten/app/order/settle", Orders::settle);
        endpoints.put("/eten/app/order/submit", Orders::submit);
        endpoints.put("/eten/app/charge/alipay/create_trade", Orders::alipayTrade);
        endpoints.put("/eten/app/charge/weixin/create_trade", Orders::weixinTrade);
        endpoints.put("/eten/app/order/list", Orders::list);
        endpoints.put("/eten/app/order/details", call -> find(call));
        endpoints.put("/eten/app/order/cancel", Orders::cancel);
        endpoints.put("/eten/app/order/delete", Orders::delete);
        endpoints.put("/eten/app/order/logistics", call -> logistics(find(call)));
    }

    static void reset() {
        ORDERS.clear();
        nextId = 20001;
        ShopData.reset();
    }

    static Order find(Call call) throws Refusal {
        Order order = ORDERS.get(call.param("order_id"));
        if (order == null || order.deleted || order.uid != Accounts.userId(call)) {
            throw new Refusal(CODE_ORDER_NOT_EXISTS, "订单不存在");
        }
        return order;
    }

    private static List<Map<String, Object>> lines(Call call) throws Refusal {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(call.param("goods_list")).getAsJsonArray()) {
            JsonObject goods = item.getAsJsonObject();
            lines.add(ShopData.line(goods.get("goods_id").getAsInt(), goods.get("goods_count").getAsInt(), 1));
        }
        if (lines.isEmpty()) {
            throw new Refusal(CODE_NO_GOODS, "请选择要购买的商品");
        }
        return lines;
    }

    private static long sum(List<Map<String, Object>> lines) {
        long amount = 0;
        for (Map<String, Object> line : lines) {
            amount += (Long) line.get("total_price");
        }
        return amount;
    }

    /**
     * The address's district and way; else the call's district with the way asked for and the
     * user's first address of it, or with no way asked for, the user's default address there.
     */
    private static Object settle(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        List<Map<String, Object>> lines = lines(call);
        Map<String, Object> address = call.intParam("address_id", 0) == 0 ? null : Addresses.find(uid, call.intParam("address_id", 0));
        JsonObject district = address == null ? ShopData.validDistrict(call) : ShopData.district((Integer) address.get("district_id"));
        if (address == null && call.intParam("delivery_way", 0) == 0) {
            address = Addresses.preferred(uid, district.get("id").getAsInt());
        }
        JsonArray ways = new JsonArray();
        for (JsonElement way : ShopData.CART.getAsJsonArray("delivery_ways")) {
            if (ShopData.offers(district, way.getAsJsonObject().get("id").getAsInt())) {
                ways.add(way);
            }
        }
        int way = address != null ? (Integer) address.get("delivery_way") : call.intParam("delivery_way", 0);
        if (!ShopData.offers(district, way)) {
            way = ways.get(0).getAsJsonObject().get("id").getAsInt();
        }
        if (address == null && !Addresses.matching(uid, district.get("id").getAsInt(), way).isEmpty()) {
            address = Addresses.matching(uid, district.get("id").getAsInt(), way).get(0);
        }
        for (Map<String, Object> line : lines) {
            if (call.intParam("check_stock", 0) == 1 && (Integer) line.get("status") != 1) {
                throw new Refusal(Cart.CODE_SHORTAGE, line.get("goods_name") + "库存不足");
            }
        }
        long amount = sum(lines);
        long freight = ShopData.deliveryWay(way).get("freight").getAsLong();
        long fromBalance = fromBalance(call, uid, amount + freight);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("delivery_way", way);
        body.put("delivery_list", ways);
        body.put("payment_list", ShopData.CART.getAsJsonArray("payment_list"));
        body.put("use_balance", call.intParam("use_balance", 0));
        body.put("balance", Wallet.balance(uid));
        body.put("balance_amount", fromBalance);
        body.put("coupon_id", 0);
        body.put("coupon_dict", Map.of("usable", List.of(), "unusable", List.of()));
        body.put("coupon_amount", 0);
        body.put("is_coupon_hide", false);
        body.put("freight", freight);
        body.put("amount", amount);
        body.put("address_id", address == null ? 0 : address.get("id"));
        body.put("address_info", address);
        body.put("goods_list", lines);
        body.put("payable_amount", amount + freight - fromBalance);
        body.put("is_from_cart", call.intParam("is_from_cart", 0));
        body.put("arriving_time", ShopData.deliveryWay(way).get("arriving_time").getAsString());
        return body;
    }

    /** What the balance pays of the total when the user chose to use it. */
    private static long fromBalance(Call call, int uid, long total) {
        return call.intParam("use_balance", 0) == 1 ? Math.min(Wallet.balance(uid), total) : 0;
    }

    /**
     * Refused 56010 with the goods short of stock and whether the address is in the district the
     * user shops in (consistency).
     */
    private static Object submit(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        JsonObject current = ShopData.validDistrict(call);
        List<Map<String, Object>> lines = lines(call);
        Map<String, Object> address = Addresses.find(uid, call.intParam("address_id", 0));
        JsonObject district = ShopData.district((Integer) address.get("district_id"));
        List<Map<String, Object>> short_ = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            if ((Integer) line.get("status") != 1) {
                short_.add(line);
            }
        }
        if (!short_.isEmpty()) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", district.get("id").getAsInt());
            info.put("name", district.get("name").getAsString());
            info.put("consistency", district.get("id").getAsInt() == current.get("id").getAsInt());
            info.put("goods_list", short_);
            throw new Refusal(Cart.CODE_SHORTAGE, "部分商品库存不足", Map.of("district_info", info));
        }
        int way = (Integer) address.get("delivery_way");
        Order order = new Order();
        order.uid = uid;
        order.id = String.valueOf(nextId++);
        order.create_time = now();
        order.order_num = "D" + order.create_time.replaceAll("\\D", "").substring(0, 8) + order.id;
        order.item_list = lines;
        order.delivery_way = way;
        order.freight = ShopData.deliveryWay(way).get("freight").getAsLong();
        order.amount = sum(lines) + order.freight;
        order.balance_amount = fromBalance(call, uid, order.amount);
        order.payable_amount = order.amount - order.balance_amount;
        if (order.balance_amount > 0 && !Wallet.deduct(uid, order.balance_amount)) {
            throw new Refusal(CODE_ORDER_STATE, "余额不足");
        }
        order.remark = call.param("remark");
        order.arriving_time = ShopData.deliveryWay(way).get("arriving_time").getAsString();
        order.address_info = address;
        order.district_info = district;
        Map<Integer, int[]> cart = Cart.userCart(call);
        for (Map<String, Object> line : lines) {
            ShopData.takeStock((Integer) line.get("goods_id"), (Integer) line.get("goods_count"));
            if (call.intParam("is_from_cart", 0) == 1) {
                cart.remove((Integer) line.get("goods_id"));
            }
        }
        step(order, 1, "待付款", "订单已提交，等待付款");
        ORDERS.put(order.id, order);
        if (order.payable_amount == 0) {
            paid(order.id);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("order_id", order.id);
        body.put("is_success", order.payable_amount == 0);
        body.put("payable_amount", order.payable_amount);
        body.put("district_info", null);
        return body;
    }

    private static Order unpaid(Call call) throws Refusal {
        Order order = find(call);
        if (order.status != 1) {
            throw new Refusal(CODE_ORDER_STATE, "该订单无需付款");
        }
        return order;
    }

    /** The order info Alipay's PayTask.pay takes. */
    private static Object alipayTrade(Call call) throws Refusal {
        Order order = unpaid(call);
        return String.format(Locale.ROOT, "out_trade_no=\"%s\"&subject=\"%s\"&total_fee=\"%.2f\"&notify_url=\"https://api.shop.example/eten/app/charge/alipay/notify\"",
                order.order_num, order.item_list.get(0).get("goods_name"), order.payable_amount / 100.0);
    }

    /** What WeChat's PayReq takes (personalcenter.model.WxPayInfo). */
    private static Object weixinTrade(Call call) throws Refusal {
        Order order = unpaid(call);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("appid", "YOUR_WX_APP_ID");
        body.put("partnerid", "1900000109");
        body.put("prepayid", "wx" + order.order_num);
        body.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        body.put("timestamp", System.currentTimeMillis() / 1000);
        body.put("package", "Sign=WXPay");
        body.put("sign", BackEndServer.sign(Map.of("prepayid", "wx" + order.order_num), "wx"));
        return body;
    }

    /** state 0 all, 1 unpaid, 2 to ship, 3 to receive; the newest first. */
    private static Object list(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        int state = call.intParam("state", 0);
        List<Order> mine = new ArrayList<>();
        for (Order order : ORDERS.values()) {
            boolean inState = state == 0 || (state == 1 && order.status == 1)
                    || (state == 2 && (order.status == 2 || order.status == 3)) || (state == 3 && (order.status == 4 || order.status == 8));
            if (order.uid == uid && !order.deleted && inState) {
                mine.add(0, order);
            }
        }
        return page(mine, call);
    }

    static Map<String, Object> page(List<?> all, Call call) {
        int psize = Math.max(1, call.intParam("psize", 20));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * psize);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("count", all.size());
        body.put("list", all.subList(from, Math.min(all.size(), from + psize)));
        return body;
    }

    private static Object cancel(Call call) throws Refusal {
        Order order = find(call);
        if (order.status != 1 && order.status != 3) {
            throw new Refusal(CODE_ORDER_STATE, "该订单不能取消");
        }
        for (Map<String, Object> line : order.item_list) {
            ShopData.takeStock((Integer) line.get("goods_id"), -(Integer) line.get("goods_count"));
        }
        if (order.balance_amount + order.is_paid * order.payable_amount > 0) {
            Wallet.refund(order.uid, order.balance_amount + order.is_paid * order.payable_amount);
        }
        step(order, 6, "已取消", "订单已取消");
        return Map.of("order_id", order.id);
    }

    private static Object delete(Call call) throws Refusal {
        Order order = find(call);
        if (order.status != 5 && order.status != 6 && order.status != 7 && order.status != 12) {
            throw new Refusal(CODE_ORDER_STATE, "该订单不能删除");
        }
        order.deleted = true;
        return Map.of("order_id", order.id);
    }

    private static Object logistics(Order order) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("exp_info", Parcels.ofOrder(order.id));
        body.put("list", order.trace);
        return body;
    }

    private static void step(Order order, int status, String desc, String remark) {
        order.status = status;
        order.status_desc = desc;
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("accept_time", now());
        entry.put("remark", remark);
        entry.put("accept_station", order.seller_info.get("seller_name").getAsString());
        order.trace.add(0, entry);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user's orders to pay, to ship and to receive, and returns under way (the Me tab's counters). */
    static Map<String, Object> counts(int uid) {
        int[] counts = new int[4];
        for (Order order : ORDERS.values()) {
            if (order.uid == uid && !order.deleted) {
                counts[0] += order.status == 1 ? 1 : 0;
                counts[1] += order.status == 3 ? 1 : 0;
                counts[2] += order.status == 4 ? 1 : 0;
            }
        }
        counts[3] = AfterSale.underWay(uid);
        return Map.of("unpaid_count", counts[0], "unsended_count", counts[1], "unpickuped_count", counts[2], "returning_count", counts[3]);
    }

    /** Whether the user has paid for an order of these goods that was not cancelled. */
    static boolean bought(int uid, int goodsId) {
        for (Order order : ORDERS.values()) {
            for (Map<String, Object> line : order.item_list) {
                if (order.uid == uid && order.is_paid == 1 && order.status != 6 && (Integer) line.get("goods_id") == goodsId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The payment provider's notice that the order is paid. */
    static void paid(String orderId) {
        Order order = ORDERS.get(orderId);
        if (order != null && order.status == 1) {
            order.is_paid = 1;
            step(order, 3, "待发货", "订单已付款，等待发货");
        }
    }

    /** The seller sends the goods off. */
    static void shipped(String orderId) {
        Order order = ORDERS.get(orderId);
        if (order != null && order.status == 3) {
            step(order, 4, "待收货", order.delivery_way == 1 ? "商品已出库，正送往" + order.address_info.get("address")
                    : "商品已出库，配送员正在送货");
        }
    }

    /** The goods reach the user: into the locker of a pickup address, as a parcel ({@link Parcels#putIn}). */
    static void delivered(String orderId) {
        Order order = ORDERS.get(orderId);
        if (order != null && order.status == 4) {
            order.out_time = now();
            step(order, 5, "已完成", order.delivery_way == 1 ? "商品已放入快递柜，请及时取件" : "商品已签收");
            if (order.delivery_way == 1) {
                Parcels.putIn(order);
            }
        }
    }
}
