package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import server.BackEndServer.Refusal;

/**
 * What the cart, the orders and the addresses of the back-end stand-in read: goods and districts
 * from server/shop-data.json, and from server/cart-data.json the stock (which orders take and give
 * back, so it is state that {@link #reset()} restores), the delivery ways, the seller and each
 * district's pickup partitions. Prices are in fen.
 */
final class ShopData {

    static final int CODE_GOODS_NOT_EXISTS = 55001;
    /** 商圈无效 */
    static final int CODE_DISTRICT_INVALID = 58283;

    static final JsonObject SHOP = load("/server/shop-data.json");
    static final JsonObject CART = load("/server/cart-data.json");
    private static final Map<Integer, JsonObject> GOODS = byId(SHOP.getAsJsonArray("goods"));
    private static final Map<Integer, JsonObject> DISTRICTS = byId(SHOP.getAsJsonArray("districts"));
    private static final Map<Integer, Integer> STOCK = new HashMap<>();

    static {
        reset();
    }

    private ShopData() {
    }

    static void reset() {
        STOCK.clear();
        for (Map.Entry<String, JsonElement> entry : CART.getAsJsonObject("stock").entrySet()) {
            STOCK.put(Integer.valueOf(entry.getKey()), entry.getValue().getAsInt());
        }
    }

    private static JsonObject load(String path) {
        try (Reader in = new InputStreamReader(ShopData.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("读不到后端替身的数据文件 " + path, e);
        }
    }

    private static Map<Integer, JsonObject> byId(JsonArray array) {
        Map<Integer, JsonObject> map = new HashMap<>();
        for (JsonElement element : array) {
            map.put(element.getAsJsonObject().get("id").getAsInt(), element.getAsJsonObject());
        }
        return map;
    }

    static JsonObject goods(int id) throws Refusal {
        JsonObject goods = GOODS.get(id);
        if (goods == null) {
            throw new Refusal(CODE_GOODS_NOT_EXISTS, "商品不存在");
        }
        return goods;
    }

    static int stock(int goodsId) {
        return STOCK.getOrDefault(goodsId, 0);
    }

    static void takeStock(int goodsId, int count) {
        STOCK.put(goodsId, stock(goodsId) - count);
    }

    /** A district the shop serves, or null. */
    static JsonObject district(int id) {
        JsonObject district = DISTRICTS.get(id);
        return district == null || district.get("is_valid").getAsInt() != 1 ? null : district;
    }

    static JsonObject validDistrict(Call call) throws Refusal {
        JsonObject district = district(call.intParam("district_id", 0));
        if (district == null) {
            throw new Refusal(CODE_DISTRICT_INVALID, "当前商圈无效，请重新选择商圈");
        }
        return district;
    }

    static JsonArray partitions(int districtId) {
        JsonArray partitions = CART.getAsJsonObject("partitions").getAsJsonArray(String.valueOf(districtId));
        return partitions == null ? new JsonArray() : partitions;
    }

    /** The delivery way of this id (1 pickup from a locker, 2 to the door), or null. */
    static JsonObject deliveryWay(int id) {
        for (JsonElement way : CART.getAsJsonArray("delivery_ways")) {
            if (way.getAsJsonObject().get("id").getAsInt() == id) {
                return way.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the district offers the way: 1 needs is_self_taking, 2 is_delivery_direct. */
    static boolean offers(JsonObject district, int deliveryWay) {
        String flag = deliveryWay == 1 ? "is_self_taking" : deliveryWay == 2 ? "is_delivery_direct" : null;
        return flag != null && district.get(flag).getAsInt() == 1;
    }

    /**
     * The goods as a line of a cart or an order (common.model.GoodsInfo). status: 1 on sale, 2 out
     * of stock, 3 fewer in stock than asked for.
     */
    static Map<String, Object> line(int goodsId, int count, int checked) throws Refusal {
        JsonObject goods = goods(goodsId);
        long price = goods.get("price").getAsLong();
        int stock = stock(goodsId);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("goods_id", goodsId);
        line.put("goods_name", goods.get("name").getAsString());
        line.put("goods_img", goods.get("image").getAsString());
        line.put("sku", goods.get("sku").getAsString());
        line.put("service_desc", goods.get("desc").getAsString());
        line.put("goods_count", count);
        line.put("price", price);
        line.put("unit_price", price);
        line.put("original_price", goods.get("original_price").getAsLong());
        line.put("total_price", price * count);
        line.put("status", stock <= 0 ? 2 : count > stock ? 3 : 1);
        line.put("checked", checked);
        line.put("act_id", goods.get("act_id").getAsInt());
        line.put("act_type", goods.get("act_type").getAsInt());
        return line;
    }
}
