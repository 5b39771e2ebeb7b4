/*
 * Each user's favourites are a list with new ones inserted first, under ids from a counter that
 * reset() restarts at 1. submit checks the theme through theme(), which refuses 56003 when the
 * goods or topic is not found, and refuses a repeat with 56001; cancel refuses 56002. list builds
 * each item's info with theme() at listing time, whose collect_count adds the data's own count to
 * collectors(), a scan of every user's favourites.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * The users' favourites in the back-end stand-in: goods (theme_type 1, of server/shop-data.json)
 * and topics (theme_type 2, of server/browse-data.json), collected, listed newest first and
 * cancelled. The JSON of a favourite is what
 * com.drasavia.mobile.module.personalcenter.model.FavouriteThingBean parses. State is in memory and
 * {@link #reset()} forgets it.
 */
final class Favourites {

    static final int THEME_GOODS = 1;
    static final int THEME_TOPIC = 2;
    static final int CODE_ALREADY_COLLECTED = 56001;
    static final int CODE_NOT_COLLECTED = 56002;
    static final int CODE_NO_SUCH_THEME = 56003;

    /** Per user, newest first. */
    private static final Map<Integer, List<Map<String, Object>>> FAVOURITES = new HashMap<>();
    private static int nextId = 1;

    private Favourites() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/eten/app/collect/submit", Favourites::submit);
        endpoints.put("/eten/app/collect/cancel", Favourites::cancel);
        endpoints.put("/eten/app/collect/list", Favourites::list);
    }

    static void reset() {
        FAVOURITES.clear();
        nextId = 1;
    }

    static int count(int uid, int themeType) {
        int count = 0;
        for (Map<String, Object> favourite : FAVOURITES.getOrDefault(uid, List.of())) {
            count += (Integer) favourite.get("theme_type") == themeType ? 1 : 0;
        }
        return count;
    }

    static boolean isCollected(int uid, int themeType, int themeId) {
        return find(uid, themeType, themeId) != null;
    }

    /** How many users have collected the goods or topic. */
    static int collectors(int themeType, int themeId) {
        int count = 0;
        for (int uid : FAVOURITES.keySet()) {
            count += isCollected(uid, themeType, themeId) ? 1 : 0;
        }
        return count;
    }

    private static Object submit(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        int type = call.intParam("theme_type", 0);
        int themeId = call.intParam("theme_id", 0);
        theme(type, themeId);
        if (isCollected(uid, type, themeId)) {
            throw new Refusal(CODE_ALREADY_COLLECTED, "已经收藏过了");
        }
        Map<String, Object> favourite = new LinkedHashMap<>();
        favourite.put("id", String.valueOf(nextId++));
        favourite.put("theme_type", type);
        favourite.put("theme_id", themeId);
        favourite.put("uid", String.valueOf(uid));
        favourite.put("create_time", Wallet.time(System.currentTimeMillis()));
        FAVOURITES.computeIfAbsent(uid, id -> new ArrayList<>()).add(0, favourite);
        return null;
    }

    private static Object cancel(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        Map<String, Object> favourite = find(uid, call.intParam("theme_type", 0), call.intParam("theme_id", 0));
        if (favourite == null) {
            throw new Refusal(CODE_NOT_COLLECTED, "没有收藏");
        }
        FAVOURITES.get(uid).remove(favourite);
        return null;
    }

    /** One page of the user's favourites of a theme_type, each with its goods_info or topic_info. */
    private static Object list(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        int type = call.intParam("theme_type", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> favourite : FAVOURITES.getOrDefault(uid, List.of())) {
            if ((Integer) favourite.get("theme_type") == type) {
                Map<String, Object> item = new LinkedHashMap<>(favourite);
                item.put(type == THEME_GOODS ? "goods_info" : "topic_info", theme(type, (Integer) favourite.get("theme_id")));
                all.add(item);
            }
        }
        return Map.of("count", all.size(), "list", Wallet.page(all, call, 20));
    }

    private static Map<String, Object> find(int uid, int themeType, int themeId) {
        for (Map<String, Object> favourite : FAVOURITES.getOrDefault(uid, List.of())) {
            if ((Integer) favourite.get("theme_type") == themeType && (Integer) favourite.get("theme_id") == themeId) {
                return favourite;
            }
        }
        return null;
    }

    /** The goods or topic as the favourites list shows it. */
    private static Map<String, Object> theme(int type, int id) throws Refusal {
        Map<String, Object> info = new LinkedHashMap<>();
        JsonObject data = null;
        if (type == THEME_GOODS) {
            data = ShopData.goods(id);
            info.put("id", id);
        } else if (type == THEME_TOPIC) {
            for (JsonElement topic : Shop.BROWSE.getAsJsonArray("topics")) {
                data = topic.getAsJsonObject().get("id").getAsInt() == id ? topic.getAsJsonObject() : data;
            }
            info.put("id", String.valueOf(id));
        }
        if (data == null) {
            throw new Refusal(CODE_NO_SUCH_THEME, "收藏的内容不存在");
        }
        for (String key : new String[] {"name", "title", "url", "image"}) {
            if (data.has(key)) {
                info.put(key, data.get(key).getAsString());
            }
        }
        for (String key : new String[] {"price", "original_price", "act_id", "act_type", "like_count", "sales_count", "share_count"}) {
            if (data.has(key)) {
                info.put(key, data.get(key).getAsLong());
            }
        }
        info.put("collect_count", (data.has("collect_count") ? data.get("collect_count").getAsLong() : 0) + collectors(type, id));
        if (type == THEME_TOPIC) {
            info.put("cmnt_count", Themes.of(type, id, 0).size());
        }
        info.put("is_collected", true);
        return info;
    }
}
