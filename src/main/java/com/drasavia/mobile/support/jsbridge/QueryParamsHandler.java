/*
 * Answers the page with the stored login and garden identifiers as JsQueryParams JSON. Stored
 * defaults of -1 or an empty sid become null. Gson leaves null fields out by default.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.support.jsbridge.entity.JsQueryParams;

class QueryParamsHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    QueryParamsHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Gson gson = new Gson();
        JsQueryParams queryParams = new JsQueryParams();
        int uid = PreferenceUtils.getInt(fragment.context, "key_uid",  -1);
        String sid = PreferenceUtils.getString(fragment.context, "key_sid", "");
        int gardenId = PreferenceUtils.getInt(fragment.context, "garden_id", -1);

        // -1 is the stored default, meaning no value. For example, uid 42 becomes "42", while a
        // missing uid stays null and is left out of the JSON.
        if(uid == -1) {
            queryParams.uid = null;
        }else {
            queryParams.uid = uid + "";
        }

        if(StringUtils.isEmpty(sid)) {
            queryParams.sid = null;
        }else {
            queryParams.sid = sid;
        }

        if(gardenId == -1) {
            queryParams.gid = null;
        }else {
            queryParams.gid = gardenId + "";
        }

        function.onCallBack(gson.toJson(queryParams));
    }
}
