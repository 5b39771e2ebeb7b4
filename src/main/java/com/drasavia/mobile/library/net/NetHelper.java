/*
 * Static entry points for sending a NetRequest and cancelling requests. execute binds the
 * request's handler to the context, posts the URL and parameters through RequestHttpHelper, and
 * stores the returned handle on the request so NetRequest.cancel can stop it. The cancel methods
 * go through the library clients held by HttpHelper and RequestHttpHelper.
 */
package com.drasavia.mobile.library.net;

import android.content.Context;

public class NetHelper {
    public static final boolean DEBUG = false;

    public static NetRequest execute(Context context, NetRequest request) {
        if (context == null) {
            // With no context nothing is sent and the caller gets null.
            return null;
        }
        // Done before posting because setContext installs the default error handler that the
        // failure path falls back on.
        request.getHandler().setContext(context);
        request.setHandle(RequestHttpHelper.post(request.getUrl(), request.getParams(),
                request.getHandler()));
        return request;
    }


    /**
     * 取消所有请求
     */
    public static void cancelAll() {
        // true lets requests already running be interrupted.
        HttpHelper.client.cancelAllRequests(true);
    }

    /**
     * 取消相应的请求
     */
    public static void cancelRequests(Context context) {
        RequestHttpHelper.client.cancelRequests(context, true);
    }


}
