/*
 * Follows the same signed-POST and upload flow as HttpHelper but needs no Activity. Preferences
 * are read through the application context from JlbApp, and each call takes its Context and
 * request id from the JsonResponseHandler2. Both post and upload copy the caller's map first, so
 * that map is never changed. Requests use a shared static client with a 3000 ms timeout.
 */
package com.drasavia.mobile.library.net;

import android.util.Log;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.SignUtils;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.utils.UserManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RequestHttpHelper {
    private static final String LOG_TAG = "HTTP";
    protected static AsyncHttpClient client = new AsyncHttpClient();


    static {
        client.setTimeout(3000);
    }

    /**
     * Follows the same rules as HttpHelper.addSignParams. The device id is sent when logged out,
     * once after login until "transfer" is stored, and whenever isFirstTime is "0". sign is
     * computed last, over everything put before it.
     */
    private static void addSignParams(  Map<String, String> params) {
        params.put("ts", System.currentTimeMillis() + "");
        params.put("sid", UserManager.getSid2());
        params.put("sign_type", "MD5");

        if(params.get("district_id")==null||params.get("district_id").equals("0")){
            params.put("district_id", PreferenceUtils.getInt(JlbApp.getContext(), "garden_id", 0) + "");
        }
        params.put("uid", "0");
        if (UserManager.isLoggedIn()) {
            params.put("uid", UserManager.getUserId() + "");
            if (!PreferenceUtils.getBoolean(JlbApp.getContext(), "transfer")) {
                params.put("tmpid", UserManager.getDeviceId(JlbApp.getContext()));
                PreferenceUtils.putBoolean(JlbApp.getContext(), "transfer", true);
            }
            if (params.get("isFirstTime")!=null&&params.get("isFirstTime").equals("0")) {
                params.put("tmpid", UserManager.getDeviceId(JlbApp.getContext()));
                PreferenceUtils.putInt(JlbApp.getContext(), "isFirstTime",1);
            }
        } else {
            params.put("tmpid", UserManager.getDeviceId(JlbApp.getContext()));
        }

        params.put("sign", SignUtils.sign(params, AppConstants.GreetingText));
    }

    /**
     * responseHandler must not be null, because its request id and Context are read before
     * sending.
     */
    public static RequestHandle post(String url,
                                     Map<String, String> params, JsonResponseHandler2 responseHandler) {
        return postWithClient(client,  url, params, responseHandler);
    }

    /**
     * Works on a copy of params, so the upload fields never reach the caller's map. The uploaded
     * fields are not signed. Passing the handler's Context to post links the request to that
     * Context within the client's per-context request tracking.
     */
    public static RequestHandle upload(String url,
                                       Map<String, File> files, Map<String, String> params, JsonResponseHandler2 responseHandler) {
        Map<String, String> mParams = null;
        if (params == null) {
            mParams = new HashMap<String, String>();
        } else {
            mParams = new HashMap<String, String>(params);
        }

        RequestParams requestParams = buildUploadParams( files, mParams);
        logParams(url, params, mParams, responseHandler.getRequestId());
        Logger.info(LOG_TAG, String.format("【%s】【上传文件时的参数：】%s",responseHandler.getRequestId(),
                String.valueOf(files)));

        return client.post(responseHandler.getContext(),url, requestParams, responseHandler);
    }

    /**
     * Adds ts, sid and uid, then attaches each file as application/octet-stream under its map key.
     * Returns null when any file cannot be opened.
     */
    private static RequestParams buildUploadParams( Map<String, File> files,
                                                   Map<String, String> params) {
        RequestParams ps = null;
        if (params == null)
            params = new HashMap<String, String>();
        params.put("ts", System.currentTimeMillis() + "");
        params.put("sid", UserManager.getSid2());
        params.put("uid", UserManager.getUserId() + "");
        ps = new RequestParams(params);
        try {
            Iterator<String> iterator = files == null ? null : files.keySet().iterator();
            while (iterator != null && iterator.hasNext()) {
                String filename = iterator.next();
                ps.put(filename, files.get(filename), "application/octet-stream");
            }
        } catch (FileNotFoundException e) {
            Log.d(LOG_TAG, "upload error " + e);
            ps = null;
        }
        return ps;
    }

    /**
     * Signs a copy of params, so the caller's map stays unsigned. Uses the handler's Context and
     * request id, which means responseHandler must not be null.
     */
    public static final RequestHandle postWithClient(
            AsyncHttpClient client,
            String url, Map<String, String> params, JsonResponseHandler2 responseHandler) {

        Map<String, String> mParams = null;
        if (params == null) {
            mParams = new HashMap<String, String>();
        } else {
            mParams = new HashMap<String, String>(params);
        }
        addSignParams(mParams);
        logParams(url, params, mParams, responseHandler.getRequestId());
        RequestParams requestParams = new RequestParams(mParams);

        return client.post(responseHandler.getContext(),url, requestParams, responseHandler);
    }

    private static void logParams(String url, Map<String, String> params, Map<String, String> addParams, String request_id) {
    }

}
