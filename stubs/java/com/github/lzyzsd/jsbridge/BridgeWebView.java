/*
 * Stand-in for com.github.lzyzsd.jsbridge.BridgeWebView of the JsBridge library (its old form, with
 * BridgeWebViewClient as an inner class), which is not on Maven Central. A small working
 * replacement with the library's protocol over the WebView's URL loading:
 * - when a page has loaded, the client injects window.WebViewJavascriptBridge (init, send,
 *   registerHandler, callHandler);
 * - a call from the page is queued in the page, which then loads "yy://__QUEUE_MESSAGE__/"; the
 *   client answers by running WebViewJavascriptBridge._fetchQueue(), which loads
 *   "yy://return/_fetchQueue/" + the URL-encoded JSON array of messages
 *   ({handlerName, data, callbackId});
 * - each message goes to the handler registered under its name (a name without a handler gets the
 *   library's default answer); its CallBackFunction answers once, with
 *   javascript:WebViewJavascriptBridge._handleMessageFromNative({responseId, responseData}) on the
 *   main thread ('%' escaped in the string, as a javascript: URL is percent-decoded). Later calls
 *   of the same CallBackFunction are dropped.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String OVERRIDE_SCHEMA = "yy://";
    static final String FETCH_QUEUE = "yy://return/_fetchQueue/";

    /** The page side of the bridge, injected when a page has loaded. */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var frame=document.createElement('iframe');frame.style.display='none';"
            + "document.documentElement.appendChild(frame);"
            + "var sendQueue=[],receiveQueue=[],handlers={},callbacks={},uid=1;"
            + "function doSend(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();"
            + "callbacks[id]=cb;m.callbackId=id;}sendQueue.push(m);frame.src='yy://__QUEUE_MESSAGE__/';}"
            + "function send(data,cb){doSend({data:data},cb);}"
            + "function callHandler(name,data,cb){doSend({handlerName:name,data:data},cb);}"
            + "function registerHandler(name,h){handlers[name]=h;}"
            + "function fetchQueue(){var s=JSON.stringify(sendQueue);sendQueue=[];"
            + "frame.src='yy://return/_fetchQueue/'+encodeURIComponent(s);}"
            + "function dispatch(json){setTimeout(function(){var m=JSON.parse(json),cb;"
            + "if(m.responseId){cb=callbacks[m.responseId];if(!cb){return;}"
            + "delete callbacks[m.responseId];cb(m.responseData);return;}"
            + "if(m.callbackId){var cid=m.callbackId;cb=function(d){doSend({responseId:cid,responseData:d});};}"
            + "var h=WebViewJavascriptBridge._messageHandler;if(m.handlerName){h=handlers[m.handlerName];}"
            + "try{h(m.data,cb);}catch(e){console.log('WebViewJavascriptBridge: handler threw '+e);}});}"
            + "function init(h){if(WebViewJavascriptBridge._messageHandler){throw new Error('init called twice');}"
            + "WebViewJavascriptBridge._messageHandler=h;var q=receiveQueue;receiveQueue=null;"
            + "for(var i=0;i<q.length;i++){dispatch(q[i]);}}"
            + "function fromNative(json){if(receiveQueue&&receiveQueue.length>0){receiveQueue.push(json);}"
            + "else{dispatch(json);}}"
            + "window.WebViewJavascriptBridge={init:init,send:send,registerHandler:registerHandler,"
            + "callHandler:callHandler,_fetchQueue:fetchQueue,_handleMessageFromNative:fromNative};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "ev.bridge=WebViewJavascriptBridge;document.dispatchEvent(ev);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<String, BridgeHandler>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient());
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Asks the page for the messages it has queued; they come back as a FETCH_QUEUE URL. */
    void flushMessageQueue() {
        loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
    }

    /** Hands each queued message of the page to its handler. */
    void handleFetchedQueue(String json) {
        JSONArray messages;
        try {
            messages = new JSONArray(json);
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            final String callbackId = message.optString("callbackId", null);
            CallBackFunction responseFunction = new CallBackFunction() {
                private boolean answered;

                @Override
                public synchronized void onCallBack(String data) {
                    if (answered || callbackId == null) {
                        return;
                    }
                    answered = true;
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    } catch (JSONException e) {
                        return;
                    }
                    dispatchToPage(response.toString());
                }
            };
            String handlerName = message.optString("handlerName", null);
            BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
            String data = message.isNull("data") ? null : message.optString("data");
            if (handler != null) {
                handler.handler(data, responseFunction);
            } else {
                // the library's DefaultHandler
                responseFunction.onCallBack("DefaultHandler response data");
            }
        }
    }

    private void dispatchToPage(String messageJson) {
        final String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(messageJson).replace("%", "\\u0025") + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(js);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(js);
                }
            });
        }
    }

    /** The client that carries the bridge's messages; the app extends it through webView.super(). */
    public class BridgeWebViewClient extends WebViewClient {
        public BridgeWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && url.startsWith(FETCH_QUEUE)) {
                try {
                    handleFetchedQueue(URLDecoder.decode(url.substring(FETCH_QUEUE.length()), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always there
                }
                return true;
            } else if (url != null && url.startsWith(OVERRIDE_SCHEMA)) {
                flushMessageQueue();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The library loads its page-side script from its WebViewJavascriptBridge.js asset;
            // this stub injects the BRIDGE_JS string instead.
            view.loadUrl("javascript:" + BRIDGE_JS);
        }
    }
}
