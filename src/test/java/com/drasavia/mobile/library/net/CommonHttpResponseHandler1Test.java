/*
 * Tests CommonHttpResponseHandler1 through a SimpleHttpResponseHandler1 subclass whose three
 * callbacks each record one line with the request code, the code or status, and the content or
 * message. The first test sends real posts through CommonHttpHelper.postWithHandler to the local
 * server and checks which callback each reply's code chooses, including the logout path. The
 * second test calls the handler's raw entry points directly with bodies and HTTP exceptions, so
 * the codes and toasts it checks need no server. The calls list is shared by every handler the
 * test makes, in the order the callbacks ran.
 */
package com.drasavia.mobile.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.UserManager;
import com.google.gson.Gson;

import org.apache.http.client.HttpResponseException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackEndServer;

/**
 * The handler of CommonHttpHelper.postWithHandler, the path most screens use: code 0 goes to
 * onSuccess2; 20012 logs the user out with no callback; any other code shows the server's msg and
 * goes to onSuccessWithExtra; a reply that is not JSON and the HTTP failures get their own codes.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonHttpResponseHandler1Test {

    /**
     * A plain activity is the context for the handler's toasts and for starting the login screen.
     */
    private Activity activity;
    private final List<String> calls = new ArrayList<String>();

    /**
     * A new handler is made for each post, and each one writes into the same calls list.
     */
    private final CommonHttpResponseHandler1 handler() {
        return new SimpleHttpResponseHandler1(activity) {
            @Override
            public void onSuccess2(int requestCode, String content, int requestType) {
                calls.add("success " + requestCode + " " + content);
            }

            @Override
            public void onSuccessWithExtra(int requestCode, String content, int code, int requestType) {
                calls.add("extra " + requestCode + " " + code + " " + content);
            }

            @Override
            public void onFailure2(int requestCode, int statusCode, String message, Throwable e, int requestType) {
                calls.add("failure " + requestCode + " " + statusCode + " " + message);
            }
        };
    }

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // The handler's entry points below are the ones the HTTP client calls with the raw reply.

    private void post(int requestCode, String url, Map<String, String> params) {
        // Cleared first, so each post's assertions see only its own callbacks and toasts.
        calls.clear();
        ShadowToast.reset();
        CommonHttpHelper.postWithHandler(activity, requestCode, url, params, handler());
        // The logout case ends in a toast with no callback, so either one ends the wait; the
        // settle then catches anything that comes after.
        AppDriver.runUntil(() -> !calls.isEmpty() || ShadowToast.shownToastCount() > 0, 10000);
        AppDriver.settle(200);
    }

    @Test
    public void theServersCodeChoosesTheCallback() {
        // Null params are accepted for a post with no fields.
        post(7, "http://api.shop.example/eten/app/district/list", null);
        assertEquals(1, calls.size());
        // The content passed to onSuccess2 is the raw reply body.
        assertTrue(calls.get(0), calls.get(0).startsWith("success 7 {\"code\":0,\"msg\":\"成功\",\"body\":["));

        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", "123");
        post(8, "https://api.app.example/uc/spcode/send4register", params);
        assertEquals(1, calls.size());
        // Any positive code other than 0 and 20012 goes to onSuccessWithExtra, and the server's
        // msg is also toasted.
        assertTrue(calls.get(0), calls.get(0).matches("extra 8 [1-9]\\d* 手机号无效"));
        assertEquals("手机号无效", ShadowToast.getTextOfLatestToast());

        UserInfo user = new Gson().fromJson(
                "{\"id\":10001,\"phone\":\"13812345678\",\"session\":{\"sid\":\"expired\"}}", UserInfo.class);
        UserManager.setUserInfo(user);
        // The expired sid is kept both in memory and in preferences, so the logout must clear
        // both.
        UserManager.saveUserInfo(activity, "expired", 10001, "13812345678");
        post(9, "http://api.mall.example/eten/app/aggr/ucenter", null);
        // The logout ends the request with only a toast, a cleared session and the login screen.
        assertEquals("no callback after logout", 0, calls.size());
        assertEquals(activity.getString(R.string.sid_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isLoggedIn());
        assertNull(PreferenceUtils.getString(activity, "key_sid"));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aBodyThatIsNotJsonAndHttpFailuresGetTheirOwnCodes() {
        CommonHttpResponseHandler1 handler = handler();
        // Set by hand, because no post sets the request code here.
        handler.setRequestCode(3);
        String busy = activity.getString(R.string.server_is_busy_for_exception);

        // A 200 reply that is not JSON goes to onSuccessWithExtra with code -1 and the busy
        // message.
        handler.onSuccess(200, null, "<html>502 Bad Gateway</html>".getBytes());
        handler.onFailure(404, null, new byte[0], new HttpResponseException(404, "Not Found"));
        handler.onFailure(503, null, new byte[0], new HttpResponseException(503, "Service Unavailable"));
        // The status codes map to their own codes: 404 to 66004, 503 to 66003, and a refused
        // connection with status 0 to 66002.
        handler.onFailure(0, null, (byte[]) null, new IOException("Connection refused"));
        assertEquals("extra 3 -1 " + busy, calls.get(0));
        assertEquals("failure 3 66004 当前页面无法访问, 请稍后再试", calls.get(1));
        assertEquals("failure 3 66003 服务器忙, 请稍后再试", calls.get(2));
        assertEquals("failure 3 66002 无法连接到服务器", calls.get(3));
        assertEquals(4, calls.size());
        for (String toast : new String[] {busy, "当前页面无法访问, 请稍后再试", "服务器忙, 请稍后再试", "无法连接到服务器"}) {
            assertTrue(toast, ShadowToast.showedToast(toast));
        }

        // Without a network the failure still reaches the screen, with no toast of its own.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the failure code 66001, with a null message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int toasts = ShadowToast.shownToastCount();
        handler.onFailure(0, null, (byte[]) null, new IOException("Network is unreachable"));
        assertEquals("failure 3 66001 null", calls.get(4));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
