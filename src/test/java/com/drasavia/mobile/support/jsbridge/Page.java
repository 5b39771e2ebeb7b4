package com.drasavia.mobile.support.jsbridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.drasavia.mobile.AppDriver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The web page's side of the JS bridge in a host screen, as the page calls the app: a message
 * {handlerName, data, callbackId} goes through the jsbridge protocol (the page signals, the app
 * fetches the page's queue), and the app's answer is read back from the javascript: URL it loads.
 */
public final class Page {

    /**
     * The prefix of every answer URL; the message literal follows it, and the closing parenthesis
     * and semicolon end it.
     */
    private static final String ANSWER = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";

    /**
     * The host's bridge web view; the host must be a JsBridgeWebViewActivity or the cast fails.
     */
    private final WebView view;
    /**
     * Counts sends so each callback id is unique: the first is "cb_1_0", the second "cb_2_0".
     */
    private int calls;

    public Page(Activity host) {
        view = ((JsBridgeWebViewActivity) host).getWebView();
    }

    /** Calls the app's handler with the page's data; returns the callback id of the call. */
    public String send(String handler, String data) {
        String callbackId = "cb_" + (++calls) + "_0";
        try {
            JSONObject message = new JSONObject().put("handlerName", handler).put("callbackId", callbackId);
            // Handlers given null receive a message with no data key at all.
            if (data != null) {
                message.put("data", data);
            }
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/");
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                    "yy://return/_fetchQueue/" + URLEncoder.encode(new JSONArray().put(message).toString(), "UTF-8"));
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // Lets the handler run on the main looper before the caller looks at its effects.
        AppDriver.settle(200);
        return callbackId;
    }

    /** Calls the handler and waits for the app's answer to it; null when none came. */
    String call(String handler, String data) {
        return answer(send(handler, data), 3000);
    }

    /** The app's answer to the call, waited for; null when none came. */
    public String answer(String callbackId, long timeoutMillis) {
        String[] answer = new String[1];
        // Only the last loaded URL is checked, so an answer is found only while no later load has
        // replaced it.
        AppDriver.runUntil(() -> (answer[0] = answerIn(shadowOf(view).getLastLoadedUrl(), callbackId)) != null, timeoutMillis);
        return answer[0];
    }

    /** The URL the page was told to load last. */
    String loaded() {
        return shadowOf(view).getLastLoadedUrl();
    }

    private static String answerIn(String url, String callbackId) {
        if (url == null || !url.startsWith(ANSWER)) {
            return null;
        }
        try {
            // Cutting the prefix and the last two characters leaves the quoted string literal;
            // wrapped in brackets it parses as a JSON array, which unescapes it into the message's
            // JSON text.
            String literal = url.substring(ANSWER.length(), url.length() - 2);
            JSONObject message = new JSONObject(new JSONArray("[" + literal + "]").getString(0));
            // An answer to a different call yields null, so answer keeps waiting for its own id.
            return callbackId.equals(message.optString("responseId")) ? message.optString("responseData") : null;
        } catch (JSONException e) {
            throw new IllegalStateException(url, e);
        }
    }
}
