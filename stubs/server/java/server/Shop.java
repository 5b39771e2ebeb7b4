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

import server.BackEndServer.Endpoint;

/**
 * The shop calls the app makes at its start, answered by the back-end stand-in from the data file
 * server/shop-data.json (districts, gardens, goods, categories and the home page): the version
 * check, the home page and its topics, the category list, the cart count and the district and
 * garden (school) lists. In the file, a category lists its goods by id; the answers carry the
 * goods themselves. Prices are in fen.
 */
final class Shop {

    private static final JsonObject DATA = load();
    private static final Map<Integer, JsonObject> GOODS = new HashMap<>();

    static {
        for (JsonElement goods : DATA.getAsJsonArray("goods")) {
            GOODS.put(goods.getAsJsonObject().get("id").getAsInt(), goods.getAsJsonObject());
        }
    }

    private Shop() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/gaea/app/init_conf", Shop::versionCheck);
        endpoints.put("/eten/app/aggr/home", Shop::home);
        endpoints.put("/eten/app/topic/home", Shop::topics);
        endpoints.put("/eten/app/category/list", call -> categories());
        endpoints.put("/eten/app/category/check_update", Shop::categoryCheckUpdate);
        endpoints.put("/eten/app/cart/goods/count", Shop::cartCount);
        endpoints.put("/eten/app/district/list", Shop::districts);
        endpoints.put("/cabzoo/app/garden/list", Shop::gardens);
    }

    private static JsonObject load() {
        try (Reader in = new InputStreamReader(Shop.class.getResourceAsStream("/server/shop-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("读不到后端替身的数据文件 server/shop-data.json", e);
        }
    }

    /** There is never a newer version than the one asking. */
    private static Object versionCheck(Call call) {
        Map<String, Object> upgrade = new LinkedHashMap<>();
        upgrade.put("has_new_version", false);
        upgrade.put("must_upgrade", false);
        upgrade.put("is_show", 0);
        upgrade.put("new_version_code", call.param("version_code"));
        upgrade.put("title", "");
        upgrade.put("desc", "");
        upgrade.put("upgrade_url", "");
        return Map.of("upgrade", upgrade);
    }

    private static Object home(Call call) {
        JsonObject home = DATA.getAsJsonObject("home").deepCopy();
        home.add("category_list", withGoods(home.getAsJsonArray("category_list")));
        return home;
    }

    /** Pages of the home page's topics, page 1 first. */
    private static Object topics(Call call) {
        JsonArray all = DATA.getAsJsonObject("home").getAsJsonArray("topic_list");
        int psize = Math.max(1, call.intParam("psize", 10));
        int from = (Math.max(1, call.intParam("page", 1)) - 1) * psize;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + psize); i++) {
            list.add(all.get(i));
        }
        return Map.of("count", all.size(), "list", list);
    }

    private static JsonArray categories() {
        return withGoods(DATA.getAsJsonArray("categories"));
    }

    /** The app's cached categories are current while its version_code is the data file's. */
    private static Object categoryCheckUpdate(Call call) {
        String version = DATA.get("category_version").getAsString();
        JsonArray goodsList = new JsonArray();
        for (JsonElement id : DATA.getAsJsonArray("goods")) {
            goodsList.add(goods(id.getAsJsonObject().get("id").getAsInt()));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("version_code", version);
        body.put("update", !version.equals(call.param("version_code")));
        body.put("goods_list", goodsList);
        return body;
    }

    /** The cart calls are not served yet, so every cart is empty. */
    private static Object cartCount(Call call) {
        return Map.of("count", 0);
    }

    /** One page holds every district; later pages are empty. */
    private static Object districts(Call call) {
        return call.intParam("page", 1) > 1 ? new JsonArray() : DATA.getAsJsonArray("districts");
    }

    private static Object gardens(Call call) {
        int type = call.intParam("garden_type", 0);
        JsonArray gardens = new JsonArray();
        for (JsonElement garden : DATA.getAsJsonArray("gardens")) {
            if (type == 0 || garden.getAsJsonObject().get("type").getAsInt() == type) {
                gardens.add(garden);
            }
        }
        return gardens;
    }

    /** Each {"info":...,"goods":[ids]} becomes {"info":...,"goods_list":[goods...]}. */
    private static JsonArray withGoods(JsonArray sections) {
        JsonArray result = new JsonArray();
        for (JsonElement element : sections) {
            JsonObject section = new JsonObject();
            section.add("info", element.getAsJsonObject().get("info"));
            JsonArray goodsList = new JsonArray();
            for (JsonElement id : element.getAsJsonObject().getAsJsonArray("goods")) {
                goodsList.add(goods(id.getAsInt()));
            }
            section.add("goods_list", goodsList);
            result.add(section);
        }
        return result;
    }

    private static JsonObject goods(int id) {
        JsonObject goods = GOODS.get(id).deepCopy();
        goods.addProperty("incart_count", 0);
        return goods;
    }
}
