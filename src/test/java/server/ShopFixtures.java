package server;

import java.util.HashMap;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * What a test finds in the back-end stand-in before its own steps: goods in a user's cart, an
 * address, an order, a return, a review, made through the stand-in's own endpoints as the app would call them with the
 * user's session; what others do to an order (the payment provider's notice, the seller
 * shipping and delivering); and what the stand-in holds after the app's calls (the cart, an
 * order's status, the waiting parcels). Each call holds the stand-in's state lock, as its
 * own answers do, so a test may read while the app's requests are served.
 */
public final class ShopFixtures {

    private static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();

    static {
        Cart.register(ENDPOINTS);
        Orders.register(ENDPOINTS);
        Addresses.register(ENDPOINTS);
        AfterSale.register(ENDPOINTS);
        Parcels.register(ENDPOINTS);
        Themes.register(ENDPOINTS);
    }

    private ShopFixtures() {
    }

    /** The body of a call to the path with these name, value pairs and the session sid. */
    private static Object call(String sid, String path, String... nameValues) {
        Map<String, String> params = new HashMap<>();
        params.put("sid", sid == null ? "" : sid);
        params.put("district_id", "1");
        for (int i = 0; i < nameValues.length; i += 2) {
            params.put(nameValues[i], nameValues[i + 1]);
        }
        try {
            synchronized (BackEndServer.STATE_LOCK) {
                return ENDPOINTS.get(path).handle(new Call(params));
            }
        } catch (Refusal refusal) {
            throw new IllegalStateException(path + ": " + refusal.getMessage(), refusal);
        }
    }

    public static void addToCart(String sid, int goodsId, int count) {
        call(sid, "/eten/app/cart/goods/add", "data", "{\"goods_id\":" + goodsId + ",\"goods_count\":" + count + "}");
    }

    /** Goods a user put in the cart on this device (tmpid) before logging in. */
    public static void addToGuestCart(String tmpid, int goodsId, int count) {
        call(null, "/eten/app/cart/goods/add", "tmpid", tmpid, "data", "{\"goods_id\":" + goodsId + ",\"goods_count\":" + count + "}");
    }

    /** A door (way 2) address with this street, or a pickup (way 1) one at this partition; its id. */
    public static int addAddress(String sid, int districtId, int way, String streetOrPartition, String name, String phone) {
        return (Integer) map(call(sid, "/eten/app/user/address/save", "district_id", "" + districtId, "delivery_way", "" + way,
                "address", way == 2 ? streetOrPartition : "", "apm_id", way == 1 ? streetOrPartition : "0",
                "name", name, "phone", phone)).get("id");
    }

    /** Submits an order of these goods to the address; its id. */
    public static String placeOrder(String sid, int addressId, int goodsId, int count) {
        return (String) map(call(sid, "/eten/app/order/submit", "address_id", "" + addressId, "is_from_cart", "0",
                "goods_list", "[{\"goods_id\":" + goodsId + ",\"goods_count\":" + count + "}]")).get("order_id");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object body) {
        return (Map<String, Object>) body;
    }

    /** The order's status as the server holds it (1 unpaid, 3 paid, 4 shipped, 5 done, 6 cancelled). */
    public static int orderStatus(String sid, String orderId) {
        return ((Orders.Order) call(sid, "/eten/app/order/details", "order_id", orderId)).status;
    }

    /** How many units the user's cart holds. */
    public static int cartUnits(String sid) {
        return (Integer) map(call(sid, "/eten/app/cart/goods/count")).get("count");
    }

    /** How many parcels wait for the user. */
    public static int waitingParcels(String sid) {
        return (Integer) map(call(sid, "/cabzoo/app/order/all/list", "status", "1")).get("count");
    }

    /** Asks for a return (exchange) of the goods of a done order. */
    public static void applyReturn(String sid, String orderId, int goodsId) {
        call(sid, "/eten/app/return/order/apply", "order_id", orderId, "goods_id", "" + goodsId);
    }

    /** A review of goods the user bought, with this text and five stars. */
    public static void review(String sid, int goodsId, String text) {
        call(sid, "/app/cmnt/submit", "theme_type", "1", "theme_id", "" + goodsId, "vote", "5", "content", text);
    }

    /** Others buy this many of the goods (the stock goes down). */
    public static void othersBuy(int goodsId, int count) {
        ShopData.takeStock(goodsId, count);
    }

    public static void paid(String orderId) {
        Orders.paid(orderId);
    }

    public static void shipped(String orderId) {
        Orders.shipped(orderId);
    }

    public static void delivered(String orderId) {
        Orders.delivered(orderId);
    }
}
