/*
 * Builds, signs and sends the app's HTTP requests through AsyncHttpClient, and prepares URLs for
 * WebView pages. For post and get, the session fields and a signature are added to the caller's
 * map and AppConstants.CurrentToken becomes the query string. The request is then logged and sent
 * on a new client. Post wraps the caller's handler in an inner handler that forwards callbacks,
 * and uploads carry only a few session fields plus file parts. The URL helpers rebuild a URL from
 * its java.net.URL parts and join query pieces with joinParam; session values come from the
 * PreferenceUtils keys "key_uid", "key_sid" and "garden_id".
 */
package com.drasavia.mobile.library.net;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.SignUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.AppConfig;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.utils.JlbCookieHelper;
import com.drasavia.mobile.utils.UserManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CommonHttpHelper {

    private static final String LOG_TAG = CommonHttpHelper.class.getName();

    /**
     * Changes the caller's map in place. The sign entry is computed from the map as it stands
     * after every other entry has been put, so it must stay last. A district_id other than null or
     * "0" is kept; for example, "0" with a stored garden_id of 12 becomes "12", and with nothing
     * stored it stays "0".
     */
    private static void addSignParams(Context context, Map<String, String> params) {
        params.put("ts", System.currentTimeMillis() + "");
        params.put("sid", PreferenceUtils.getString(context, "key_sid"));
        params.put("uid", "" + PreferenceUtils.getInt(context, "key_uid"));
        params.put("tmpid", UserManager.getDeviceId(context));
        if (params.get("district_id") == null || params.get("district_id").equals("0")) {
            params.put("district_id", PreferenceUtils.getInt(context, "garden_id", 0) + "");
        }
        params.put("sign_type", "MD5");
        params.put("sign", SignUtils.sign(params, AppConstants.GreetingText));
    }

    /**
     * Returns a new map on each call, holding only uid as a decimal string and sid as stored.
     */
    public static Map<String, String> getSessionParams(Context context) {

        Map<String, String> sessionParams = new HashMap<String, String>();

        sessionParams.put("uid", "" + PreferenceUtils.getInt(context, "key_uid"));
        sessionParams.put("sid", PreferenceUtils.getString(context, "key_sid"));

        return sessionParams;
    }

    /**
     * Joins the session pairs as "key=value" with "&" between them. Empty keys are skipped. Order
     * follows HashMap iteration, so uid 7 and sid "abc" can give "uid=7&sid=abc" or
     * "sid=abc&uid=7".
     */
    public static String getWebViewParams(Context context) {

        String webViewParams = null;

        Map<String, String> sessionParams = getSessionParams(context);

        if (sessionParams == null) {
            return null;
        }

        Set<String> keys = sessionParams.keySet();

        if (keys == null) {
            return webViewParams;
        }

        webViewParams = "";

        for (String key : keys) {
            Logger.debug("lk_test", "getWebViewParamsInStr:: key = " + key);
            if (!StringUtils.isEmpty(key)) {
                webViewParams = joinParam(webViewParams, key + "=" + sessionParams.get(key));
            }
        }

        Logger.debug("lk_test", "getWebViewParamsInStr:: result = " + webViewParams);

        return webViewParams;
    }


    /**
     * Each request gets its own client, so no client state is shared between calls. Zero retries
     * means a failed request is reported once and not resent.
     */
    public static AsyncHttpClient createClient() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(AppConfig.TIMEOUT_SECONDS);
        client.setMaxRetriesAndTimeout(0, AppConfig.TIMEOUT_SECONDS);
        return client;
    }

    /**
     * Unlike addSignParams, this adds no sign, device id or district. If any file cannot be opened
     * it returns null. A null files map gives a request with fields only.
     */
    private static RequestParams buildUploadParams(Context context, Map<String, File> files,
                                                   Map<String, String> params) {
        RequestParams ps = null;
        if (params == null)
            params = new HashMap<String, String>();
        params.put("ts", System.currentTimeMillis() + "");
        params.put("sid", PreferenceUtils.getString(context, "key_sid"));
        params.put("uid", "" + PreferenceUtils.getInt(context, "key_uid"));
        // The fields are copied in before the file parts, so the added ts, sid and uid are part of
        // the request even if no files follow.
        ps = new RequestParams(params);
        try {
            Iterator<String> iterator = files == null ? null : files.keySet()
                    .iterator();
            while (iterator != null && iterator.hasNext()) {
                String filename = iterator.next();
                ps.put(filename, files.get(filename),
                        "application/octet-stream");
            }
        } catch (FileNotFoundException e) {
            Logger.debug(LOG_TAG, "upload error " + e);
            ps = null;
        }
        return ps;
    }

    /**
     * The caller's handler must be non-null because its request type and listener are read. Worked
     * case: if the handler's type is 0 and requestType is 5, the wrapper gets type 5; if the
     * handler's type is 3, it stays 3. A null requestType gives request code 0.
     */
    public static void postWithHandler(Context context, Integer requestType, String url,
                                       Map<String, String> params, CommonHttpResponseHandler1 handler) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        addSignParams(context, params);
        // The token forms the whole query string of the URL, while the signed parameters travel in
        // the POST body.
        String realUrl = url + "?" + AppConstants.CurrentToken;
        logRequest(realUrl, params, null);
        RequestParams ps = new RequestParams(params);
        // WrapperResponseHandler is an inner, non-static class, so an enclosing instance is needed
        // to construct it.
        CommonHttpHelper helper = new CommonHttpHelper();
        WrapperResponseHandler ch = helper.new WrapperResponseHandler(context,
                handler, requestType == null ? 0 : requestType);
        /* 设置requestCode */
        ch.setRequestCode(requestType == null ? 0 : requestType);
        int oldRequestType = handler.getRequestType();
        ch.setRequestType(oldRequestType);
        StatusFilter listener = handler.getListener();
        ch.setListener(listener);
        if (ch.getRequestType() == 0
                && requestType != null && requestType != 0)
            ch.setRequestType(requestType);

        // The stored URL is the one without the token, and the stored params are the map after
        // signing.
        ch.setUrl(url);
        ch.setParams(params);
        createClient().post(context, realUrl, ps, ch);
    }

    /**
     * Unlike postWithHandler, the caller's handler is passed straight to the client without a
     * wrapper, and only its request code is set.
     */
    public static void getWithHandler(Context context, int requestCode, String url,
                                      Map<String, String> params, CommonHttpResponseHandler1 handler) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        addSignParams(context, params);
        String realUrl = url + "?" + AppConstants.CurrentToken;
        logRequest(realUrl, params, null);
        RequestParams ps = new RequestParams(params);
        if (handler != null) {
            handler.setRequestCode(requestCode);
        }
        createClient().get(context, realUrl, ps, handler);
    }

    public static void uploadWithHandler(Context context, int requestCode, String url,
                                         Map<String, File> files, Map<String, String> params,
                                         CommonHttpResponseHandler1 handler) {
        // A null result means a file could not be opened; the method then returns without sending,
        // and the handler gets no callback.
        RequestParams requestParams = buildUploadParams(context, files, params);
        if (requestParams == null) {
            return;
        }
        String realUrl = url + "?" + AppConstants.CurrentToken;
        // Logs the URL without the token, though the request is sent to realUrl.
        logRequest(url, requestParams, null);
        if (handler != null) {
            handler.setRequestCode(requestCode);
        }
        createClient().post(realUrl, requestParams, handler);
    }


    /**
     * Sends the URL exactly as given, with no signing, token or session fields.
     */
    public static void getBinary(String url, BinaryHttpResponseHandler handler) {
        createClient().get(url, handler);
    }


    /**
     * params must be non-null because its toString is read. Every caller here passes a null
     * response, so the log ends with empty brackets.
     */
    private static void logRequest(String url, Object params, String responseString) {
        StringBuilder sb = new StringBuilder(url + "\r\n")
                .append(params.toString());
        String log = "HttpHelper.logcat:: 【 http request info \r\n" + sb.toString()
                + "】 response = [" + (TextUtils.isEmpty(responseString) ? "" : "\r\n" + responseString)
                + "]";
        Logger.debug(LOG_TAG, log);

    }


    /**
     * Each of its five overrides forwards the call to the delegate when the delegate is non-null.
     * onSuccess2 also logs the result first. Callbacks it does not override run the base class
     * code.
     */
    private class WrapperResponseHandler extends CommonHttpResponseHandler1 {

        private CommonHttpResponseHandler1 delegate;

        public WrapperResponseHandler(Context context,
                                      CommonHttpResponseHandler1 handler) {
            super(context);
            this.delegate = handler;
        }

        public WrapperResponseHandler(Context context,
                                      CommonHttpResponseHandler1 handler, int requestType) {
            super(context, requestType);
            this.delegate = handler;
        }

        @Override
        public void onProgress(int bytesWritten, int totalSize) {
            if (this.delegate != null) {
                this.delegate.onProgress(bytesWritten, totalSize);
            }
        }

        @Override
        public void onRetry(int retryNo,int retryCount) {
            if (this.delegate != null) {
                this.delegate.onRetry(retryNo,retryCount);
            }
        }

        @Override
        public void onSuccess2(int requestCode, String jsonString, int requestType) {
            Logger.debug(LOG_TAG,
                    "HttpHelper1.WrapCommonHttpResonseHandler.requestSucc:: run... "
                            + "action = " + requestType + " requestCode = "
                            + requestCode + " responseString = " + jsonString);
            if (this.delegate != null)
                this.delegate.onSuccess2(requestCode, jsonString, requestType);
        }


        @Override
        public void onSuccessWithExtra(int requestCode, String responseString, int action, int extraResponseInfo) {
            if (this.delegate != null) {
                this.delegate.onSuccessWithExtra(requestCode , responseString, action, extraResponseInfo);
            }
        }

        @Override
        public void onFailure2(int requestCode, int statusCode, String responseString, Throwable e, int requestType) {

            if (this.delegate != null) {
                this.delegate.onFailure2(requestCode, statusCode, responseString, e, requestType);
            }
        }
    }



    public static void init(Context context) {
    }

    /**
     * Returns without loading when any argument is null or the URL is empty. Cookies are written
     * before the load so the page request can carry them.
     */
    public static void loadUrl(Context context, WebView webView, String url) {

        if (context == null || webView == null || StringUtils.isEmpty(url)) {
            return;
        }

        JlbCookieHelper.getInstance().writeCommonCookies(context);

        if (isH5Url(url)) {
            url = appendQuery(url, AppConstants.CurrentToken);
        }

        Logger.debug("lk_test", CommonHttpHelper.class.getName() + ".loadUrl:: url = " + url);
        webView.loadUrl(url);
    }


    private static boolean isH5Url(String url) {

        if (StringUtils.isEmpty(url)) {
            return false;
        }

        // Only the app's own web host gets the session token.
        if (!url.startsWith("http://web.shop.example/") && !url.startsWith("https://web.shop.example/")) {
            return false;
        }

        // Order-list pages on the app's host are excluded and load without the token.
        if (url.startsWith("http://web.shop.example/optimus/h5/order/list") ||
                url.startsWith("http://web.shop.example/optimus/h5/order/list")) {
            return false;
        }

        return true;
    }


    /**
     * Rebuilds the URL keeping the non-session parameters in their order, then adds uid, sid and
     * gid from preferences. A value already in the URL is kept only when the preference has none.
     * The fragment and user info are not carried over.
     */
    public static String appendUrlParams(Context context, String url) {

        String protocol = null;
        String host = null;
        String port = null;
        String path = null;
        String query = null;

        URL uri = null;
        try {
            uri = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (uri != null) {
            protocol = uri.getProtocol();
            host = uri.getHost();
            port = uri.getPort() + "";
            path = uri.getPath();
            query = uri.getQuery();
        }

        Logger.debug("lk_test", "protocol = " + protocol +
                " host = " + host +
                " port = " + port +
                " path = " + path +
                " query = " + query);

        String newQuery = "";

        String[] params = null;

        if (StringUtils.isEmpty(query)) {

            joinParam(newQuery, uidParam(context));
            joinParam(newQuery, sidParam(context));
            joinParam(newQuery, gidParam(context));

        } else {
            // Each piece is sorted by a substring test on its whole text, key or value, and the
            // uid, sid, gid checks run in that order.
            params = query.split("&");
        }




        // When several pieces match the same key, the last one wins.
        Map<String, String> sessionParams = new HashMap<String, String>();
        if (params != null) {
            for (String param : params) {

                if (param.contains("uid")) {
                    sessionParams.put("uid", param);
                } else if (param.contains("sid")) {
                    sessionParams.put("sid", param);
                } else if (param.contains("gid")) {
                    sessionParams.put("gid", param);
                } else {
                    newQuery = joinParam(newQuery, param);
                }

            }
        }

        if (StringUtils.isEmpty(newQuery)) {

            newQuery = joinParam(newQuery, uidParam(context));
            newQuery = joinParam(newQuery, sidParam(context));
            newQuery = joinParam(newQuery, gidParam(context));

        } else {
            // The fallback applies only when the stored value is missing. For example,
            // "?a=1&uid=3" with stored uid 0 gives "a=1&uid=3".
            newQuery = joinParam(newQuery, uidParam(context));
            if (!newQuery.contains("uid")) {
                if (sessionParams.containsKey("uid")) {
                    newQuery = joinParam(newQuery, sessionParams.get("uid"));
                }
            }
            newQuery = joinParam(newQuery, sidParam(context));
            if (!newQuery.contains("sid")) {
                if (sessionParams.containsKey("sid")) {
                    newQuery = joinParam(newQuery, sessionParams.get("sid"));
                }
            }
            newQuery = joinParam(newQuery, gidParam(context));
            if (!newQuery.contains("gid")) {

                if (sessionParams.containsKey("gid")) {
                    newQuery = joinParam(newQuery, sessionParams.get("gid"));
                }
            }
        }



        // getPort returns -1 when the URL has no explicit port, so the ":port" part is left out in
        // that case.
        url = protocol + "://" + host + ("-1".equals(port) ? "" : ":" + port) + path;

        if (!StringUtils.isEmpty(newQuery)) {
            url += "?";
            url += newQuery;
        }

        return url;
    }


    public static String appendQuery(String url, String query) {
        String protocol = null;
        String host = null;
        String port = null;
        String path = null;
        String existedQuery = null;
        String userInfo = null;
        String ref = null;

        URL uri = null;
        try {
            uri = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (uri != null) {
            userInfo = uri.getUserInfo();
            ref = uri.getRef();
            protocol = uri.getProtocol();
            host = uri.getHost();
            port = uri.getPort() > 0 ? uri.getPort() + "" : "";
            path = uri.getPath();
            existedQuery = uri.getQuery();
        }

        // With no existing query the new one is used alone; if that is also empty, no "?" is
        // written.
        query = (StringUtils.isEmpty(existedQuery)) ? query : existedQuery + "&" + query;

        url = protocol + "://" + (StringUtils.isEmpty(userInfo) ? "" : userInfo + "@") + host;

        if (!StringUtils.isEmpty(port)) {
            url += ":" + port;
        }

        url += path;

        if (!StringUtils.isEmpty(query)) {
            url += "?";
            url += query;
        }
        if (ref != null) {
            url += "#" + ref;
        }
        return url;
    }


    /**
     * An empty param returns the query unchanged. Otherwise "&" is added only between parts, so
     * ("a=1","b=2") gives "a=1&b=2" and ("","b=2") gives "b=2".
     */
    private static String joinParam(String query, String param) {
        String newQuery;
        if (StringUtils.isEmpty(param)) {
            return query;
        }

        newQuery = (StringUtils.isEmpty(query)) ? "" : query + "&";

        newQuery += param;

        return newQuery;
    }


    /**
     * Returns null unless the stored uid is above zero, so joinParam then skips it.
     */
    private static String uidParam(Context context) {
        String uidParam = null;

        int uid = PreferenceUtils.getInt(context, "key_uid");
        if (uid > 0) {
            uidParam = "uid=" + uid;
        }
        return uidParam;
    }

    /**
     * Returns null for an empty sid.
     */
    private static String sidParam(Context context) {
        String sidParam = null;
        String sid = PreferenceUtils.getString(context, "key_sid");
        if (!StringUtils.isEmpty(sid)) {
            sidParam = "sid=" + sid;
        }
        return sidParam;
    }

    /**
     * The default -1 marks a missing value; any other stored id, including 0, gives a gid
     * parameter.
     */
    private static String gidParam(Context context) {
        String gidParam = null;
        int gid = PreferenceUtils.getInt(context, "garden_id", -1);
        if (gid != -1) {
            gidParam = "gid=" + gid;
        }
        return gidParam;
    }
}
