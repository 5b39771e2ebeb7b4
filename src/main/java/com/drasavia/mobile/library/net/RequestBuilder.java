/*
 * Fluent builder that collects a URL, string parameters, a response handler and a lifecycle
 * callback, then sends the request. The context is held weakly. execute sends through the
 * activity's own sendRequest when the context is one of the two base activity types, and through
 * NetHelper otherwise. It then resets the builder in a finally block, so each builder serves one
 * execute.
 */
package com.drasavia.mobile.library.net;

import android.content.Context;

import com.drasavia.mobile.module.common.base.MyBaseActivity2;
import com.drasavia.mobile.module.common.base.MyBaseFragmentActivity2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class RequestBuilder {
    private String url;
    private HashMap<String, String> params = new HashMap<>();
    private JsonResponseHandler2 handler;
    /**
     * Held weakly so a pending builder does not keep an activity alive. Once collected,
     * NetHelper.execute receives null and sends nothing.
     */
    private WeakReference<Context> contextRef;
    private RequestCallback callback;
    private boolean progressEnabled;

    private RequestBuilder() {
    }

    public void setContext(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static RequestBuilder create(Context context) {
        RequestBuilder builder = new RequestBuilder();
        builder.setContext(context);
        return builder;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Adding the same key twice keeps the last value.
     */
    public RequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }
    /**
     * Stored as decimal text, e.g. 42 becomes "42".
     */
    public RequestBuilder addParam(String key, int value) {
        params.put(key, "" + value);
        return this;
    }

    public RequestBuilder setHandler(JsonResponseHandler2 handler) {
        this.handler = handler;
        return this;
    }

    public RequestBuilder setCallback(RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public RequestBuilder setProgressEnabled(boolean progressEnabled) {
        this.progressEnabled = progressEnabled;
        return this;
    }

    /**
     * setHandler must have been called first, because build writes the callback and flag onto the
     * handler.
     */
    public NetRequest build() {
        handler.setCheckResultCode(progressEnabled);
        handler.setCallback(callback);
        return new NetRequest(url, params, handler);
    }

    public NetRequest execute() {
        // The context's type picks the route; the result is null when NetHelper gets no context.
        try {
            if (contextRef.get() instanceof MyBaseActivity2) {
                return ((MyBaseActivity2) contextRef.get()).sendRequest(build());
            }
            if (contextRef.get() instanceof MyBaseFragmentActivity2) {
                return ((MyBaseFragmentActivity2) contextRef.get()).sendRequest(build());
            }
            return NetHelper.execute(contextRef.get(), build());
        } finally {
            // Runs even when sending throws, leaving no context, url, parameters, handler or
            // callback behind.
            reset();
        }
    }

    private void reset() {
        if (contextRef != null && contextRef.get() != null) {
            contextRef.clear();
        }
        url = null;
        if (params != null) {
            params.clear();
        }
        params = null;
        handler = null;
        callback = null;
    }
}
