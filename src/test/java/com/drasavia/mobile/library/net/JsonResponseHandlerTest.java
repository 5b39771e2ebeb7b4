/*
 * Drives real HttpHelper posts against the local BackEndServer and checks how JsonResponseHandler
 * treats the {code, msg, body} envelope. Every test goes through post. It builds an
 * EnvelopeHandler, sends the request and pumps the app until the handler records a success or a
 * failure. It then lets the UI settle, so toasts, dialogs and started activities can be asserted.
 * setUp starts and resets the server before every test, so the user and session each test prepares
 * are its own.
 */
package com.drasavia.mobile.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser.MyJsonRootEntity;
import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.UserManager;
import com.google.gson.Gson;

import org.apache.http.Header;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.BackEndServer;

/**
 * The handlers of HttpHelper's requests (cart, settle, coupons, ...) parse the {code, msg, body}
 * envelope with MyJsonResonseStringParser.parseEntity: code 0 reaches onSuccess, any other code
 * fails the request; the base class then shows the server's msg, or, for 20012 (expired session),
 * tells the user and logs them out.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonResponseHandlerTest {

    /**
     * A plain activity that the handler is bound to. Its shadow records the activities the handler
     * starts, which is where the test finds the login screen.
     */
    private Activity activity;

    /** Parses as the app's handlers do and records what reached it. */
    private static class EnvelopeHandler extends JsonResponseHandler {
        /**
         * Set only by onSuccess, so it stays null when the request failed. post waits until either
         * this or failure is non-null.
         */
        MyJsonRootEntity success;
        /**
         * The throwable handed to onFailure. The tests read the server's msg from its message and,
         * for the expired session, the code through MyJsonRootEntityParseException.
         */
        Throwable failure;

        EnvelopeHandler(Activity activity) {
            super(activity);
        }

        /**
         * The same parser the app's handlers use. The tests expect a non-zero code to surface as
         * the throwable in onFailure rather than as a result in onSuccess.
         */
        @Override
        protected Object parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            return MyJsonResonseStringParser.parseEntity(rawJsonData);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, Object response) {
            // Keeps only the parsed envelope. Its body stays the raw JSON text of the body field.
            success = (MyJsonRootEntity) response;
        }

        /**
         * Records the throwable first and then calls the base onFailure. The base class is what
         * shows the toast and, for code 20012, logs the user out and starts the login screen.
         * Without the super call those assertions would fail.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, Object errorResponse) {
            failure = throwable;
            super.onFailure(statusCode, headers, throwable, rawJsonData, errorResponse);
        }
    }

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Resets toasts first, so the latest toast can only come from this request. runUntil waits up
     * to 10000 ms for either outcome. The extra 200 ms settle lets the UI work after the callback
     * finish before the caller asserts: the toast, closing the loading dialog, starting the login
     * screen.
     */
    private EnvelopeHandler post(String url, Map<String, String> params) {
        ShadowToast.reset();
        EnvelopeHandler handler = new EnvelopeHandler(activity);
        HttpHelper.post(activity, url, params, handler);
        AppDriver.runUntil(() -> handler.success != null || handler.failure != null, 10000);
        AppDriver.settle(200);
        return handler;
    }

    @Test
    public void codeZeroSucceedsAndAnyOtherCodeShowsTheServersMessage() {
        // Code 0: the envelope reaches onSuccess with code 0, and body is the string {"count":0},
        // not a parsed object.
        EnvelopeHandler ok = post("https://api.shop.example/eten/app/cart/goods/count", null);
        assertEquals(0, ok.success.code);
        assertEquals("{\"count\":0}", ok.success.body);
        assertNull(ok.failure);
        // The latest dialog must exist and no longer be showing: a loading dialog was opened for
        // the request and closed when the answer came.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("a loading dialog was shown", loading != null);
        assertFalse("and closed", loading.isShowing());

        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", "123");
        // The server refuses the phone "123". Its msg becomes both the throwable's message and the
        // toast. No activity is started, because only code 20012 leads to the login screen.
        EnvelopeHandler refused = post("https://api.app.example/uc/spcode/send4register", params);
        assertNull(refused.success);
        assertEquals("手机号无效", refused.failure.getMessage());
        assertEquals("手机号无效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anExpiredSessionLogsTheUserOut() {
        // The user is set in memory and saved to preferences with the sid "expired". The server
        // answers the user-centre call for that sid with code 20012.
        UserInfo user = new Gson().fromJson(
                "{\"id\":10001,\"phone\":\"13812345678\",\"session\":{\"sid\":\"expired\"}}", UserInfo.class);
        UserManager.setUserInfo(user);
        UserManager.saveUserInfo(activity, "expired", 10001, "13812345678");

        EnvelopeHandler handler = post("http://api.mall.example/eten/app/aggr/ucenter", null);
        assertNull(handler.success);
        assertEquals(20012, ((MyJsonRootEntityParseException) handler.failure).getCode());
        // For 20012 the toast is the app's own sid_invalid string, not the server's msg. The user
        // is logged out in memory, key_sid is gone from preferences, and the login screen is asked
        // to go to the main page afterwards.
        assertEquals(activity.getString(R.string.sid_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isLoggedIn());
        assertNull(PreferenceUtils.getString(activity, "key_sid"));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(LoginActivity.GO_TO_MAIN_PAGE_FLAG_KEY, false));
    }
}
