/*
 * owner() keys carts by "u" plus the user id, or, when Accounts.userId refuses, by "t" plus tmpid,
 * refusing only if there is no tmpid either. A logged-in call with tmpid removes the device's cart
 * and adds its counts into the user's, where goods new to the user keep the device's checked flag;
 * every endpoint goes through owner(), so the first such call merges. inCart only reads, choosing
 * by Themes.uid. setCounts drops a line at zero or less and stores a count only within
 * ShopData.stock. Interest is switched off per owner key, so a device's switch-off stays with the
 * device.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * The shopping cart of the back-end stand-in: goods and counts per owner, the logged-in user or,
 * before login, the device (tmpid). A device's cart moves into the user's when a call brings both
 * (the app sends tmpid once after login). The app sends the goods as JSON in "data" and always the
 * count it wants, not a step. The lines are what common.model.GoodsInfo parses; a cart's "count"
 * is its number of units (the badge). Also the goods the cart recommends, which a user can switch
 * off for good.
 */
final class Cart {

    /** 库存不足 */
    static final int CODE_SHORTAGE = 56010;

    /** owner -> goods id -> {count, checked}, in the order the goods came in. */
    private static final Map<String, Map<Integer, int[]>> CARTS = new HashMap<>();
    private static final Set<String> INTEREST_OFF = new HashSet<>();

    private Cart() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/eten/app/cart/goods/transfer", call -> count(cart(call)));
        endpoints.put("/eten/app/cart/goods/count", call -> count(cart(call)));
        endpoints.put("/eten/app/cart/goods/list", Cart::list);
        endpoints.put("/eten/app/cart/goods/add", Cart::add);
        endpoints.put("/eten/app/cart/goods/update", Cart::update);
        endpoints.put("/eten/app/cart/goods/check", Cart::check);
        endpoints.put("/eten/app/cart/goods/delete", Cart::delete);
        endpoints.put("/eten/app/cart/single/goods/checked", Cart::checkOne);
        endpoints.put("/eten/app/cart/batch/goods/checked", Cart::checkAll);
        endpoints.put("/eten/app/cart/interest/goods_list", Cart::interest);
        endpoints.put("/eten/app/cart/interest/switch", Cart::interestOff);
    }

    static void reset() {
        CARTS.clear();
        INTEREST_OFF.clear();
    }

    private static String owner(Call call) throws Refusal {
        String device = call.param("tmpid").isEmpty() ? null : "t" + call.param("tmpid");
        String user;
        try {
            user = "u" + Accounts.userId(call);
        } catch (Refusal notLoggedIn) {
            if (device == null) {
                throw notLoggedIn;
            }
            return device;
        }
        Map<Integer, int[]> guest = device == null ? null : CARTS.remove(device);
        if (guest != null) {
            Map<Integer, int[]> mine = CARTS.computeIfAbsent(user, key -> new LinkedHashMap<>());
            for (Map.Entry<Integer, int[]> entry : guest.entrySet()) {
                int[] line = mine.computeIfAbsent(entry.getKey(), key -> new int[] {0, entry.getValue()[1]});
                line[0] += entry.getValue()[0];
            }
        }
        return user;
    }

    private static Map<Integer, int[]> cart(Call call) throws Refusal {
        return CARTS.computeIfAbsent(owner(call), key -> new LinkedHashMap<>());
    }

    /** The logged-in user's cart. */
    static Map<Integer, int[]> userCart(Call call) throws Refusal {
        return CARTS.computeIfAbsent("u" + Accounts.userId(call), key -> new LinkedHashMap<>());
    }

    /** How many of the goods the caller's cart holds: the user's, else the device's (nothing moves). */
    static int inCart(Call call, int goodsId) {
        int uid = Themes.uid(call);
        int[] line = CARTS.getOrDefault(uid != 0 ? "u" + uid : "t" + call.param("tmpid"), Map.of()).get(goodsId);
        return line == null ? 0 : line[0];
    }

    private static Map<String, Object> count(Map<Integer, int[]> cart) {
        int units = 0;
        for (int[] line : cart.values()) {
            units += line[0];
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("count", units);
        return body;
    }

    private static List<JsonObject> items(Call call) {
        JsonElement data = JsonParser.parseString(call.param("data"));
        List<JsonObject> items = new ArrayList<>();
        if (data.isJsonArray()) {
            for (JsonElement item : data.getAsJsonArray()) {
                items.add(item.getAsJsonObject());
            }
        } else {
            items.add(data.getAsJsonObject());
        }
        return items;
    }

    private static int goodsId(JsonObject item) throws Refusal {
        int id = item.get("goods_id").getAsInt();
        ShopData.goods(id);
        return id;
    }

    private static Object list(Call call) throws Refusal {
        ShopData.validDistrict(call);
        List<Object> lines = new ArrayList<>();
        for (Map.Entry<Integer, int[]> entry : cart(call).entrySet()) {
            lines.add(ShopData.line(entry.getKey(), entry.getValue()[0], entry.getValue()[1]));
        }
        return lines;
    }

    /** Sets the count of one goods; a new line comes in checked. */
    private static Object add(Call call) throws Refusal {
        return setCounts(call, items(call).subList(0, 1));
    }

    private static Object update(Call call) throws Refusal {
        return setCounts(call, items(call));
    }

    /** result is false when a count is more than the stock (the line says so by its status); that count is not stored, and the line answers the count kept. */
    private static Object setCounts(Call call, List<JsonObject> items) throws Refusal {
        Map<Integer, int[]> cart = cart(call);
        boolean result = true;
        List<Object> lines = new ArrayList<>();
        for (JsonObject item : items) {
            int id = goodsId(item);
            int count = item.has("goods_count") ? item.get("goods_count").getAsInt() : 0;
            if (count <= 0) {
                cart.remove(id);
                continue;
            }
            int[] line = cart.getOrDefault(id, new int[] {0, 1});
            if (count <= ShopData.stock(id)) {
                line[0] = count;
                cart.put(id, line);
            }
            result &= count <= ShopData.stock(id);
            Map<String, Object> kept = ShopData.line(id, line[0], line[1]);
            kept.put("status", ShopData.line(id, count, line[1]).get("status"));
            lines.add(kept);
        }
        Map<String, Object> body = count(cart);
        body.put("result", result);
        body.put("list", lines);
        return body;
    }

    /** Whether the stock has the counts sent (nothing is stored): the lines, refused 56010 if not all on sale. */
    private static Object check(Call call) throws Refusal {
        List<Map<String, Object>> lines = new ArrayList<>();
        boolean allOnSale = true;
        for (JsonObject item : items(call)) {
            Map<String, Object> line = ShopData.line(goodsId(item), item.get("goods_count").getAsInt(), item.get("checked").getAsInt());
            allOnSale &= (Integer) line.get("status") == 1;
            lines.add(line);
        }
        if (!allOnSale) {
            throw new Refusal(CODE_SHORTAGE, "部分商品库存不足", lines);
        }
        return lines;
    }

    private static Object delete(Call call) throws Refusal {
        Map<Integer, int[]> cart = cart(call);
        for (JsonObject item : items(call)) {
            cart.remove(item.get("goods_id").getAsInt());
        }
        return count(cart);
    }

    private static Object checkOne(Call call) throws Refusal {
        Map<Integer, int[]> cart = cart(call);
        JsonObject item = items(call).get(0);
        int[] line = cart.get(item.get("goods_id").getAsInt());
        if (line != null) {
            line[1] = item.get("checked").getAsInt() == 1 ? 1 : 0;
        }
        return count(cart);
    }

    private static Object checkAll(Call call) throws Refusal {
        Map<Integer, int[]> cart = cart(call);
        for (int[] line : cart.values()) {
            line[1] = call.intParam("checked", 0) == 1 ? 1 : 0;
        }
        return count(cart);
    }

    /** The recommended goods not in the cart yet; none once switched off. */
    private static Object interest(Call call) throws Refusal {
        String owner = owner(call);
        Map<Integer, int[]> cart = cart(call);
        boolean show = !INTEREST_OFF.contains(owner);
        JsonArray list = new JsonArray();
        for (JsonElement id : ShopData.CART.getAsJsonArray("interest")) {
            if (show && !cart.containsKey(id.getAsInt())) {
                list.add(BackEndServer.GSON.toJsonTree(ShopData.line(id.getAsInt(), 1, 0)));
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("is_show", show);
        body.put("list", list);
        return body;
    }

    private static Object interestOff(Call call) throws Refusal {
        INTEREST_OFF.add(owner(call));
        return Map.of("is_show", false);
    }
}
