/*
 * Serves topic and activity lists and details, likes and comments from the browse data plus
 * in-memory state: LIKES maps "type:id" to the ids of users who liked, and COMMENTS holds every
 * comment in the order added, seeded by reset from the data file and grown by comment. A theme's
 * row adds the file's like and collect counts to the live likers and collectors, and takes its
 * comment count from of, which walks COMMENTS and puts each match at the front so the newest comes
 * first. summary pages that list and counts each grade, and like and comment first check through
 * exists that the goods, topic or activity is there, refusing otherwise.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * Themes of the back-end stand-in and what users do with them: topics and promotion activities
 * (lists and details), likes, favourites and comments, for goods too. theme_type 1 is goods, 2 a
 * topic, 3 an activity. Topics, activities (with the counts of other users), comment tags and
 * earlier comments come from server/browse-data.json ({@link Shop#BROWSE}); favourites are
 * {@link Favourites}'; likes and new comments are state that {@link #reset()} forgets. A
 * comment's vote of 4 or 5 is positive, 3 moderate, 1 or 2 negative.
 */
final class Themes {

    static final int TOPICS = 2;
    static final int ACTIVITIES = 3;

    /** 专题或活动不存在 (the topic screen shows the message as its empty view) */
    static final int CODE_THEME_NOT_EXISTS = 57123;
    static final int CODE_NO_CONTENT = 57124;
    static final int CODE_NOT_BOUGHT = 57125;

    private static final Map<String, Set<Integer>> LIKES = new HashMap<>();
    private static final List<Map<String, Object>> COMMENTS = new ArrayList<>();
    private static int nextCommentId;

    static {
        reset();
    }

    private Themes() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/eten/app/topic/home", call -> Shop.page(items(call, "topics"), call));
        endpoints.put("/eten/app/topic/list", call -> Shop.page(items(call, "topics"), call));
        endpoints.put("/eten/app/topic/detail", call -> detail(call, TOPICS, call.intParam("topic_id", 0)));
        endpoints.put("/eten/app/activity/list", call -> Shop.page(items(call, "activities"), call));
        endpoints.put("/eten/app/activity/detail", call -> detail(call, ACTIVITIES, call.intParam("activity_id", 0)));
        endpoints.put("/icome/app/like/submit", call -> like(call, true));
        endpoints.put("/icome/app/like/cancel", call -> like(call, false));
        for (String path : new String[] {"/icome/app/cmnt", "/app/cmnt"}) {
            endpoints.put(path + "/list", Themes::comments);
            endpoints.put(path + "/submit", Themes::comment);
        }
    }

    static void reset() {
        LIKES.clear();
        COMMENTS.clear();
        nextCommentId = 1;
        for (JsonElement element : Shop.BROWSE.getAsJsonArray("comments")) {
            JsonObject seed = element.getAsJsonObject();
            List<Integer> quickIds = new ArrayList<>();
            seed.getAsJsonArray("quick_ids").forEach(id -> quickIds.add(id.getAsInt()));
            add(seed.get("theme_type").getAsInt(), seed.get("theme_id").getAsInt(), seed.get("nick").getAsString(),
                    seed.get("vote").getAsInt(), seed.get("content").getAsString(), quickIds, seed.get("create_time").getAsString());
        }
    }

    /** The "topics" or "activities" as list rows, with this user's marks ("0"/"1") and live counts. */
    static List<Map<String, Object>> items(Call call, String kind) {
        int type = "topics".equals(kind) ? TOPICS : ACTIVITIES;
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement element : data(type)) {
            items.add(theme(call, type, element.getAsJsonObject(), false));
        }
        return items;
    }

    private static JsonArray data(int type) {
        return Shop.BROWSE.getAsJsonArray(type == TOPICS ? "topics" : "activities");
    }

    private static Object detail(Call call, int type, int id) throws Refusal {
        for (JsonElement element : data(type)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return theme(call, type, element.getAsJsonObject(), true);
            }
        }
        throw new Refusal(CODE_THEME_NOT_EXISTS, type == TOPICS ? "该专题不存在或已下线" : "该活动不存在或已结束");
    }

    private static Map<String, Object> theme(Call call, int type, JsonObject data, boolean detail) {
        int id = data.get("id").getAsInt();
        Map<String, Object> theme = new LinkedHashMap<>();
        theme.put("id", id);
        for (String field : new String[] {"title", "url", "image", "orderno"}) {
            theme.put(field, data.get(field).getAsString());
        }
        theme.put("share_count", data.get("share_count").getAsInt());
        theme.put("like_count", data.get("like_count").getAsInt() + marks(LIKES, type, id).size());
        theme.put("collect_count", data.get("collect_count").getAsInt() + Favourites.collectors(type, id));
        theme.put("cmnt_count", of(type, id, 0).size());
        boolean liked = marks(LIKES, type, id).contains(uid(call));
        boolean collected = Favourites.isCollected(uid(call), type, id);
        theme.put("is_liked", detail ? (Object) liked : liked ? "1" : "0");
        theme.put("is_collected", detail ? (Object) collected : collected ? "1" : "0");
        if (detail) {
            theme.put("cmnt_pos_rate", Shop.percent(of(type, id, 1).size(), of(type, id, 0).size()));
        }
        return theme;
    }

    private static Set<Integer> marks(Map<String, Set<Integer>> marks, int type, int id) {
        return marks.computeIfAbsent(type + ":" + id, key -> new HashSet<>());
    }

    /** The logged-in caller's id, or 0 for a guest. */
    static int uid(Call call) {
        try {
            return Accounts.userId(call);
        } catch (Refusal guest) {
            return 0;
        }
    }

    /** A like set or taken back; the goods, topic or activity must exist. */
    private static Object like(Call call, boolean on) throws Refusal {
        int uid = Accounts.userId(call);
        int type = call.intParam("theme_type", 0);
        int id = call.intParam("theme_id", 0);
        exists(call, type, id);
        if (on) {
            marks(LIKES, type, id).add(uid);
        } else {
            marks(LIKES, type, id).remove(uid);
        }
        return null;
    }

    private static void exists(Call call, int type, int id) throws Refusal {
        if (type == 1) {
            ShopData.goods(id);
        } else {
            detail(call, type, id);
        }
    }

    /** The theme's comments of a list_type (0 all, 1 positive, 2 moderate, 3 negative), newest first. */
    static List<Map<String, Object>> of(int type, int id, int listType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> comment : COMMENTS) {
            int vote = (Integer) comment.get("vote");
            int grade = vote >= 4 ? 1 : vote == 3 ? 2 : 3;
            if ((Integer) comment.get("theme_type") == type && (Integer) comment.get("theme_id") == id
                    && (listType == 0 || listType == grade)) {
                list.add(0, comment);
            }
        }
        return list;
    }

    /**
     * A page of comments with the counts of each grade and the comment tags, as DiscusBundleBean
     * and CommodityBaseInfo.Comment read it.
     */
    static Map<String, Object> summary(int type, int id, int listType, int page, int psize) {
        List<Map<String, Object>> all = of(type, id, listType);
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * Math.max(1, psize));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("all_count", of(type, id, 0).size());
        body.put("pos_count", of(type, id, 1).size());
        body.put("mod_count", of(type, id, 2).size());
        body.put("neg_count", of(type, id, 3).size());
        List<Map<String, Object>> tags = new ArrayList<>();
        for (JsonElement element : Shop.BROWSE.getAsJsonArray("quick_words")) {
            int tag = element.getAsJsonObject().get("id").getAsInt();
            int count = 0;
            for (Map<String, Object> comment : of(type, id, 0)) {
                count += ((List<?>) comment.get("quick_ids")).contains(tag) ? 1 : 0;
            }
            tags.add(Map.of("id", tag, "word", element.getAsJsonObject().get("word").getAsString(), "count", count));
        }
        body.put("quick_list", type == 1 ? tags : new ArrayList<>());
        body.put("cmnt_list", all.subList(from, Math.min(all.size(), from + Math.max(1, psize))));
        return body;
    }

    private static Object comments(Call call) {
        return summary(call.intParam("theme_type", 0), call.intParam("theme_id", 0), call.intParam("list_type", 0),
                call.intParam("page", 1), call.intParam("psize", 10));
    }

    /** Goods are reviewed only by those who bought them, with a vote and a text or tags. */
    private static Object comment(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        int type = call.intParam("theme_type", 0);
        int id = call.intParam("theme_id", 0);
        exists(call, type, id);
        List<Integer> quickIds = new ArrayList<>();
        for (String tag : call.param("quick_ids").split(",")) {
            if (!tag.trim().isEmpty()) {
                quickIds.add(Integer.parseInt(tag.trim()));
            }
        }
        String content = call.param("content").trim();
        if (content.isEmpty() && quickIds.isEmpty()) {
            throw new Refusal(CODE_NO_CONTENT, "请输入评论内容");
        }
        if (type == 1 && !Orders.bought(uid, id)) {
            throw new Refusal(CODE_NOT_BOUGHT, "您还没有买过此商品，无法评论");
        }
        int vote = type == 1 ? Math.max(1, Math.min(5, call.intParam("vote", 5))) : 0;
        return add(type, id, Accounts.loggedInNick(call), vote, content, quickIds, Shop.now());
    }

    private static Map<String, Object> add(int type, int id, String nick, int vote, String content, List<Integer> quickIds, String time) {
        List<String> words = new ArrayList<>();
        for (JsonElement element : Shop.BROWSE.getAsJsonArray("quick_words")) {
            if (quickIds.contains(element.getAsJsonObject().get("id").getAsInt())) {
                words.add(element.getAsJsonObject().get("word").getAsString());
            }
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", nextCommentId++);
        comment.put("theme_type", type);
        comment.put("theme_id", id);
        comment.put("vote", vote);
        comment.put("content", content);
        comment.put("quick_ids", quickIds);
        comment.put("quick_word_list", words);
        comment.put("create_time", time);
        comment.put("channel", 1);
        comment.put("user_info", Map.of("nick", nick));
        COMMENTS.add(comment);
        return comment;
    }
}
