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
 * notices, each for all districts or for the districts it names, newest first. The file also holds
 * the welcome coupons that {@link Wallet} gives each new account.
 */
final class Notices {

    static final JsonObject DATA = load();

    private Notices() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/eten/app/help/list", call -> DATA.getAsJsonArray("help"));
        endpoints.put("/eten/app/notice/list", Notices::notices);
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
        int district = call.intParam("district_id", 0);
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement element : DATA.getAsJsonArray("notices")) {
            JsonArray districts = element.getAsJsonObject().getAsJsonArray("district_ids");
            if (districts == null || districts.contains(new JsonPrimitive(district))) {
                JsonObject notice = element.getAsJsonObject().deepCopy();
                notice.remove("district_ids");
                all.add(notice);
            }
        }
        return Map.of("count", all.size(), "list", Wallet.page(all, call, 10));
    }
}
