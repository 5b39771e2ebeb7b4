package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * The shop as the app browses it, answered by the back-end stand-in from the data files
 * server/shop-data.json (districts, gardens, goods, categories, the home page's banners and goods)
 * and server/browse-data.json (topics, activities, service notes, hot words; see {@link Themes}):
 * the home page, the category list, the district and garden (school) lists, a goods' info and
 * detail pages, and search (hot words, suggestions, goods and topics). In the file, a category
 * lists its goods by id; the answers carry the goods themselves. Prices are in fen.
 */
final class Shop {

    /** 商品不存在或已下架 (the goods page shows its empty view) */
    static final int CODE_GOODS_OFF = 55000;
    static final int PAGE_SIZE = 10;

    private static final JsonObject DATA = load("/server/shop-data.json");
    static final JsonObject BROWSE = load("/server/browse-data.json");
    private static final Map<Integer, JsonObject> GOODS = new HashMap<>();

    static {
        for (JsonElement goods : DATA.getAsJsonArray("goods")) {
            GOODS.put(goods.getAsJsonObject().get("id").getAsInt(), goods.getAsJsonObject());
        }
    }

    private Shop() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/eten/app/aggr/home", Shop::home);
        endpoints.put("/eten/app/category/list", call -> withGoods(DATA.getAsJsonArray("categories"), call));
        endpoints.put("/eten/app/category/check_update", Shop::categoryCheckUpdate);
        endpoints.put("/eten/app/district/list", Shop::districts);
        endpoints.put("/cabzoo/app/garden/list", Shop::gardens);
        endpoints.put("/eten/app/goods/info", Shop::goodsInfo);
        endpoints.put("/eten/app/goods/detail", Shop::goodsDetail);
        endpoints.put("/eten/app/search/hot_words", call -> BROWSE.getAsJsonArray("hot_words"));
        endpoints.put("/eten/app/search/suggest", Shop::suggest);
        endpoints.put("/eten/app/search/query_all", Shop::queryAll);
        endpoints.put("/eten/app/search/query_goods", call -> page(foundGoods(call), call));
        endpoints.put("/eten/app/search/query_topic", call -> page(foundTopics(call), call));
    }

    private static JsonObject load(String path) {
        try (Reader in = new InputStreamReader(Shop.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("读不到后端替身的数据文件 " + path, e);
        }
    }

    /** The home page of a district the shop serves: banners, goods sections, activities, topics. */
    private static Object home(Call call) throws Refusal {
        ShopData.validDistrict(call);
        JsonObject home = DATA.getAsJsonObject("home").deepCopy();
        home.add("category_list", withGoods(home.getAsJsonArray("category_list"), call));
        home.add("activity_list", BackEndServer.GSON.toJsonTree(Themes.items(call, "activities")));
        home.add("topic_list", BackEndServer.GSON.toJsonTree(page(Themes.items(call, "topics"), call).get("list")));
        return home;
    }

    /** The app's cached categories are current while its version_code is the data file's. */
    private static Object categoryCheckUpdate(Call call) {
        String version = DATA.get("category_version").getAsString();
        JsonArray goodsList = new JsonArray();
        for (JsonElement id : DATA.getAsJsonArray("goods")) {
            goodsList.add(goods(id.getAsJsonObject().get("id").getAsInt(), call));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("version_code", version);
        body.put("update", !version.equals(call.param("version_code")));
        body.put("goods_list", goodsList);
        return body;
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

    /**
     * The goods page: the goods with its service notes and images, this user's cart count,
     * favourite and purchase, the first reviews with their counts and tags. can_click: bit 0 may be
     * added to the cart, bit 1 bought now; neither while out of stock.
     */
    private static Object goodsInfo(Call call) throws Refusal {
        int id = call.intParam("goods_id", 0);
        JsonObject info = existing(id, call).deepCopy();
        int uid = Themes.uid(call);
        int inCart = 0;
        int total = 0;
        if (uid != 0) {
            for (Map.Entry<Integer, int[]> line : Cart.userCart(call).entrySet()) {
                inCart += line.getKey() == id ? line.getValue()[0] : 0;
                total += line.getValue()[0];
            }
        }
        boolean onSale = info.get("state").getAsInt() == 1 && ShopData.stock(id) > 0;
        info.addProperty("total_count", total);
        info.addProperty("incart_count", inCart);
        info.addProperty("is_collected", Favourites.isCollected(uid, 1, id));
        info.addProperty("is_buy", uid != 0 && Orders.bought(uid, id));
        info.addProperty("can_click", onSale ? 3 : 0);
        info.add("comment", BackEndServer.GSON.toJsonTree(Themes.summary(1, id, 0, 1, 3)));
        for (Map.Entry<String, JsonElement> note : BROWSE.getAsJsonObject("service").entrySet()) {
            info.add(note.getKey(), note.getValue());
        }
        JsonArray images = new JsonArray();
        images.add(BackEndServer.GSON.toJsonTree(Map.of("image", info.get("image").getAsString())));
        info.add("image_list", images);
        return info;
    }

    /** The detail tab: the goods' parameters and its introduction as HTML. */
    private static Object goodsDetail(Call call) throws Refusal {
        JsonObject goods = existing(call.intParam("goods_id", 0), call);
        List<Map<String, String>> params = new ArrayList<>();
        params.add(Map.of("name", "品名", "value", goods.get("name").getAsString()));
        params.add(Map.of("name", "规格", "value", goods.get("sku").getAsString()));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("param", params);
        body.put("introduction", "<p>" + goods.get("desc").getAsString() + "</p><img src=\"" + goods.get("image").getAsString() + "\"/>");
        return body;
    }

    private static JsonObject existing(int id, Call call) throws Refusal {
        if (!GOODS.containsKey(id)) {
            throw new Refusal(CODE_GOODS_OFF, "商品不存在或已下架");
        }
        return goods(id, call);
    }

    /** Goods names, then topic titles, that hold the typed text; ten at most. */
    private static Object suggest(Call call) {
        List<String> words = new ArrayList<>();
        for (JsonObject goods : foundGoods(call)) {
            words.add(goods.get("name").getAsString());
        }
        for (Map<String, Object> topic : foundTopics(call)) {
            words.add((String) topic.get("title"));
        }
        return call.param("content").trim().isEmpty() ? new ArrayList<>() : words.subList(0, Math.min(PAGE_SIZE, words.size()));
    }

    private static Object queryAll(Call call) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("goods", page(foundGoods(call), call));
        body.put("topic", page(foundTopics(call), call));
        return body;
    }

    /** Goods whose name, spec, description or label holds the search text (none without a text). */
    private static List<JsonObject> foundGoods(Call call) {
        String text = call.param("content").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : text.isEmpty() ? new JsonArray() : DATA.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            for (String field : new String[] {"name", "sku", "desc", "icon_desc"}) {
                if (goods.get(field).getAsString().contains(text)) {
                    found.add(goods(goods.get("id").getAsInt(), call));
                    break;
                }
            }
        }
        return found;
    }

    /** Topics whose title holds the search text (none without a text). */
    private static List<Map<String, Object>> foundTopics(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> topic : Themes.items(call, "topics")) {
            if (!call.param("content").trim().isEmpty() && ((String) topic.get("title")).contains(call.param("content").trim())) {
                found.add(topic);
            }
        }
        return found;
    }

    /** The page the call asks for (page from 1, psize rows), with the count of all. */
    static Map<String, Object> page(List<?> all, Call call) {
        int psize = Math.max(1, call.intParam("psize", PAGE_SIZE));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * psize);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("count", all.size());
        body.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + psize))));
        return body;
    }

    /** The share of the positive among all in percent, rounded up; 100 when there are none. */
    static int percent(int positive, int all) {
        return all == 0 ? 100 : (int) Math.ceil(positive * 100.0 / all);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Each {"info":...,"goods":[ids]} becomes {"info":...,"goods_list":[goods...]}. */
    private static JsonArray withGoods(JsonArray sections, Call call) {
        JsonArray result = new JsonArray();
        for (JsonElement element : sections) {
            JsonObject section = new JsonObject();
            section.add("info", element.getAsJsonObject().get("info"));
            JsonArray goodsList = new JsonArray();
            for (JsonElement id : element.getAsJsonObject().getAsJsonArray("goods")) {
                goodsList.add(goods(id.getAsInt(), call));
            }
            section.add("goods_list", goodsList);
            result.add(section);
        }
        return result;
    }

    /** The goods with the count of it in the caller's cart. */
    private static JsonObject goods(int id, Call call) {
        JsonObject goods = GOODS.get(id).deepCopy();
        goods.addProperty("incart_count", Cart.inCart(call, id));
        return goods;
    }
}
