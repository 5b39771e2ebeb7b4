/*
 * Holds the URL, string parameters and response handler for one request, plus the library's
 * RequestHandle once NetHelper.execute has posted it. cancel acts only after that handle is set,
 * so before sending it does nothing.
 */
package com.drasavia.mobile.library.net;

import com.loopj.android.http.RequestHandle;

import java.util.HashMap;

public class NetRequest {
    private HashMap<String, String> params;
    private String url;
    private JsonResponseHandler2 handler;
    /**
     * Null until setHandle is called after posting.
     */
    private RequestHandle handle;

    public NetRequest(String url, HashMap<String, String> params, JsonResponseHandler2 handler) {
        this.url = url;
        this.params = params;
        this.handler = handler;
    }


    public String getUrl() {
        return url;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public JsonResponseHandler2 getHandler() {
        return handler;
    }
    public void setHandle(RequestHandle handle){
        this.handle = handle;
    }

    public void cancel(){
        if(handle != null){
            // true allows a request already running to be interrupted.
            handle.cancel(true);
        }
    }
}
