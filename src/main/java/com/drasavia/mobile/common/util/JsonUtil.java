/*
 * Turns JSON text into HttpResult and PushMsg objects with Gson, and reads the "body" field of a
 * response with org.json.
 */
package com.drasavia.mobile.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.push.PushMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    private static final String TAG = "JsonUtil";

    /**
     * 解析http返回结果
     *
     * @param json
     */
    public static <T> HttpResult<T> parseResult(String json) {
        Logger.d(TAG, "parseResult " + json);
        Gson g = new Gson();
        // T is a type variable here, so Gson cannot see the caller's type argument. Nested data
        // comes back as Gson's default types, such as maps for objects, rather than T.
        HttpResult<T> result = g.fromJson(json, new TypeToken<HttpResult<T>>() {
        }.getType());
        Logger.d(TAG, "parseResult " + result);
        return result;
    }


    public static <T> PushMsg<T> parse(String json) {
        Logger.d(TAG, "parseResult " + json);
        Gson g = new Gson();
        // The same type-variable limit as parseResult applies to the payload of PushMsg.
        PushMsg<T> result = g.fromJson(json, new TypeToken<PushMsg<T>>() {
        }.getType());
        Logger.d(TAG, "parseResult " + result);
        return result;
    }

    /**
     * Returns null for null or empty input, and an empty string when "body" is absent. Text that
     * is not a JSON object throws JSONException.
     */
    public static String parseBody(String responseString) throws JSONException {
        if (StringUtil.isEmpty(responseString)) return null;
        return new JSONObject(responseString).optString("body");
    }
}
