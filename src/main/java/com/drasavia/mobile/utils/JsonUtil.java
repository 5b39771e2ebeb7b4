/*
 * Turns JSON text into objects: Gson builds HttpResult and PushMsg instances from type tokens,
 * while org.json reads single string fields from a top-level object. The Gson methods log the
 * input and the parsed result at debug level. The caller's T is never passed to Gson, which uses
 * only the token's type.
 */
package com.drasavia.mobile.utils;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.support.push.PushMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    private static final String TAG = "JsonUtil";

    public static <T> HttpResult<T> parseResult(String json) {
        Logger.debug(TAG, "parseResult " + json);
        // A new Gson is built per call; malformed JSON makes fromJson throw an unchecked
        // JsonSyntaxException, which is not caught here.
        HttpResult<T> result = new Gson().fromJson(json, new RawTypeToken().getType());
        Logger.debug(TAG, "parseResult " + result);
        return result;
    }

    public static <T> PushMsg<T> parse(String json) {
        Logger.debug(TAG, "parseResult 1 " + json);
        PushMsg<T> result = new Gson().fromJson(json, new RawTypeTokenAlt().getType());
        Logger.debug(TAG, "parseResult 2 " + result);
        return result;
    }

    public static PushMsg<String> parse2(String json) {
        Logger.debug(TAG, "parseResult 1 " + json);
        PushMsg<String> result = new Gson().fromJson(json, new PushMsgTypeToken().getType());
        Logger.debug(TAG, "parseResult 2 " + result);
        return result;
    }

    /**
     * Returns null for input StringUtils.isEmpty reports as empty, an empty string when the key is
     * absent, and throws JSONException when the text is not a JSON object.
     */
    public static String parseBody(String json) throws JSONException {
        if (StringUtils.isEmpty(json))
            return null;
        JSONObject jo = new JSONObject(json);
        return jo.optString("body");
    }

    public static String parseMsg(String json) throws JSONException {
        if (StringUtils.isEmpty(json))
            return null;
        JSONObject jo = new JSONObject(json);
        return jo.optString("msg");
    }

}
