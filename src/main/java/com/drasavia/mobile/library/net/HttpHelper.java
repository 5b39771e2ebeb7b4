/*
 * Sends signed POST requests and multipart uploads through one shared static AsyncHttpClient with
 * a 3000 ms timeout. post hands off to postWithClient, which signs a copy of the caller's map. For
 * JsonResponseHandler callers, postWithClient also installs a cancel listener tied to the returned
 * request handle. Session data comes from UserManager, and the "transfer" and "isFirstTime"
 * preferences decide when the device id is sent.
 */
package com.drasavia.mobile.library.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.SignUtils;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.utils.UserManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpHelper {
    private static final String LOG_TAG = "HTTP";
    /**
     * Shared by every call in this class and any subclass, so the timeout set in the static block
     * applies to all of them. postWithClient can be given a different client instead.
     */
    protected static AsyncHttpClient client = new AsyncHttpClient();


    static {
        client.setTimeout(3000);
    }

    /**
     * uid starts as "0" and becomes the user id only when a user is logged in. For a logged-in
     * user, tmpid is sent the first time "transfer" is unset, and the flag is then stored so later
     * requests leave it out. tmpid is also sent when the caller passes isFirstTime "0", which
     * stores the int preference isFirstTime as 1. For a logged-out user, tmpid is always sent.
     * sign is computed last, over every field put before it.
     */
    private static void addSignParams(Context context, Map<String, String> params) {
        params.put("ts", System.currentTimeMillis() + "");
        params.put("sid", UserManager.getSid2());
        params.put("sign_type", "MD5");

        if(params.get("district_id")==null||params.get("district_id").equals("0")){
            params.put("district_id", PreferenceUtils.getInt(context, "garden_id", 0) + "");
        }
        params.put("uid", "0");
        if (UserManager.isLoggedIn()) {
            params.put("uid", UserManager.getUserId() + "");
            if (!PreferenceUtils.getBoolean(context, "transfer")) {
                params.put("tmpid", UserManager.getDeviceId(context));
                PreferenceUtils.putBoolean(context, "transfer", true);
            }
            if (params.get("isFirstTime")!=null&&params.get("isFirstTime").equals("0")) {
                params.put("tmpid", UserManager.getDeviceId(context));
                PreferenceUtils.putInt(context, "isFirstTime",1);
            }
        } else {
            params.put("tmpid", UserManager.getDeviceId(context));
        }

        params.put("sign", SignUtils.sign(params, AppConstants.GreetingText));
    }

    /**
     * Uses the shared client. The activity serves only as the Context for reading and writing
     * preferences while signing.
     */
    public static RequestHandle post(Activity activity, String url,
                                     Map<String, String> params,
                                     ResponseHandlerInterface responseHandler) {
        return postWithClient(client, activity, url, params, responseHandler);
    }

    /**
     * Unlike post, the upload fields receive ts, sid and uid but no signature, and
     * buildUploadParams writes them straight into the caller's map. A JsonResponseHandler receives
     * a cancel listener tied to this upload's handle.
     */
    public static RequestHandle upload(Activity activity, String url,
                                       Map<String, File> files, Map<String, String> params,
                                       ResponseHandlerInterface handler) {
        RequestParams requestParams = buildUploadParams(activity, files, params);
        logParams(url, params);
        Logger.info(LOG_TAG, "【上传文件时的参数：】" + files);
        RequestHandle handle = client.post(url, requestParams, handler);
        if (handler instanceof JsonResponseHandler) {
            ((JsonResponseHandler) handler).setCancelListener
                    (new CancelListener(handle));
        }
        return handle;
    }

    private static RequestParams buildUploadParams(Context context, Map<String, File> files,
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
     * Copies params before signing, so the caller's map is left untouched and can be reused. The
     * returned handle is also wrapped in a CancelListener, a DialogInterface.OnCancelListener,
     * which is given to a JsonResponseHandler so that a dialog it is attached to can cancel this
     * request.
     */
    public static final RequestHandle postWithClient(
            AsyncHttpClient client, Activity activity,
            String url, Map<String, String> params, ResponseHandlerInterface responseHandler) {

        Map<String, String> mParams = null;

        if (params == null) {
            mParams = new HashMap<String, String>();
        } else {
            mParams = new HashMap<String, String>(params);
        }

        addSignParams(activity, mParams);
        logParams(url, mParams);

        RequestParams requestParams = new RequestParams(mParams);
        RequestHandle handle = client.post(url, requestParams, responseHandler);
        if (responseHandler instanceof JsonResponseHandler) {
            ((JsonResponseHandler) responseHandler).setCancelListener(
                    new CancelListener(handle));
        }
        return handle;
    }

    private static void logParams(String url, Map<String, String> params) {
    }

    /**
     * Posts a FinishCheckTask to the UI thread only while the activity is non-null and not yet
     * finishing.
     */
    protected static void checkActivityFinishing(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new FinishCheckTask(activity));
        }
    }

    /**
     * Holds the handle through a WeakReference, so the listener does not keep the handle alive.
     * Once the handle has been collected, onCancel does nothing. cancel(true) allows a running
     * request to be interrupted.
     */
    private static class CancelListener implements DialogInterface.OnCancelListener {
        WeakReference<RequestHandle> handleRef;

        public CancelListener(RequestHandle handle) {
            handleRef = new WeakReference<RequestHandle>(handle);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            if (handleRef != null && handleRef.get() != null) {
                handleRef.get().cancel(true);
            }
        }
    }

}
