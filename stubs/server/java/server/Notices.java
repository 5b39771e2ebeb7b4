/*
 * DATA is read once at class initialization; an unreadable file throws IllegalStateException.
 * forDistrict keeps items without district_ids or listing the district, as copies with that key
 * removed so DATA stays unchanged. School notices treat garden_id as the district and keep only
 * non-empty urls.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackEndServer.Endpoint;

/**
 * What the operator publishes, answered by the back-end stand-in from the data file
 * server/personal-data.json: the help centre's questions by category and the message centre's
 * notices, each for all districts or for the districts it names, newest first; for the older home
 * page, a school's banners and its notices that are web pages. The file also holds the welcome
 * coupons that {@link Wallet} gives each new account.
 */
final class Notices {

    static final JsonObject DATA = load();

    private Notices() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/eten/app/help/list", call -> DATA.getAsJsonArray("help"));
        endpoints.put("/eten/app/notice/list", Notices::notices);
        endpoints.put("/gaea/sapp/notice_list", Notices::schoolNotices);
        endpoints.put("/gaea/sapp/banner_list", call -> Map.of("banner", forDistrict("school_banners", call.intParam("garden_id", 0)), "req_interval", 43200));
    }

    private static JsonObject load() {
        try (Reader in = new InputStreamReader(Notices.class.getResourceAsStream("/server/personal-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("读不到后端替身的数据文件 server/personal-data.json", e);
        }
    }

    /** The notices for the district_id sent (a notice without district_ids is for every district). */
    private static Object notices(Call call) {
        List<JsonElement> all = forDistrict("notices", call.intParam("district_id", 0));
        return Map.of("count", all.size(), "list", Wallet.page(all, call, 10));
    }

    /**
     * The older home's notices of the school garden_id sent (a school is the district of its id):
     * those that are web pages, as its notice screen opens each one's url.
     */
    private static Object schoolNotices(Call call) {
        List<JsonElement> pages = new ArrayList<>();
        for (JsonElement notice : forDistrict("notices", call.intParam("garden_id", 0))) {
            if (!notice.getAsJsonObject().get("url").getAsString().isEmpty()) {
                pages.add(notice);
            }
        }
        return Map.of("list", pages);
    }

    /** The items of the data file's list for this district, without their district_ids. */
    private static List<JsonElement> forDistrict(String list, int district) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement element : DATA.getAsJsonArray(list)) {
            JsonArray districts = element.getAsJsonObject().getAsJsonArray("district_ids");
            if (districts == null || districts.contains(new JsonPrimitive(district))) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                item.remove("district_ids");
                all.add(item);
            }
        }
        return all;
    }
}
