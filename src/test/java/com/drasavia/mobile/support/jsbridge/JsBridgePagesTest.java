/*
 * Tests drive web pages loaded in PageContainerActivity through the JS bridge and check what each
 * bridge call does in the app: screens it starts, the session it reports or clears, the cart
 * badge, and views added to the web view. Each test opens a container for a shop URL with
 * container(), wraps the activity in Page, and uses send for calls without an answer and call for
 * those returning a string. Started intents are read back through AppDriver, so setUp drains any
 * left over first. The static session token is changed only inside try/finally.
 */
package com.drasavia.mobile.support.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.module.common.ui.OrderConfirmActivity;
import com.drasavia.mobile.module.common.ui.PageContainerActivity;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.personalcenter.ui.RechargeActivity;
import com.drasavia.mobile.utils.UserManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackEndServer;
import server.ShopFixtures;

/**
 * Web pages in the app's page container calling the app through the JS bridge: opening another
 * page, confirming an order, the user's session, the cart count, recharge, close and the HUD.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgePagesTest {

    /**
     * The host whose pages get session query parameters appended, which is why loaded URLs are
     * checked with startsWith on the URL plus "&", while another host's URL loads unchanged.
     */
    static final String SHOP = "https://web.shop.example/optimus/h5/";

    private Application app;

    @Before
    public void setUp() {
        // The server is started before reset so that each test begins from the back end's initial
        // data, not from what an earlier test left.
        BackEndServer.start();
        BackEndServer.reset();
        app = RuntimeEnvironment.getApplication();
        // District 1 saved here is what getUidSid later reports as gid "1".
        JlbApp.getInstance().getDistrictHelper().saveSchool(app, 1, "北辰大学");
        AppDriver.settle(200);
        // The loop body is empty on purpose: draining every pending intent means awaitStarted and
        // nextStarted in the tests only see screens that the page's bridge calls start.
        while (AppDriver.nextStarted() != null) {
            // drops what saving the district started
        }
    }

    /** The page container as JS openModule opens it for a page's URL. */
    static ActivityController<? extends Activity> container(String url) {
        // The page URL travels in the "home_url" extra, as openModule's own intent carries it.
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), PageContainerActivity.class).putExtra("home_url", url));
    }

    @Test
    public void openModuleOpensTheModulesPageInANewContainer() {
        Page page = new Page(container(SHOP + "topic/list").get());
        page.send("openModule", "{\"url\":\"" + SHOP + "topic/detail?id=3\",\"is_refresh\":false}");
        Intent opened = AppDriver.awaitStarted(1000);
        assertEquals(PageContainerActivity.class.getName(), opened.getComponent().getClassName());

        Page module = new Page(AppDriver.launch(opened).get());
        assertTrue(module.loaded(), module.loaded().startsWith(SHOP + "topic/detail?id=3&"));
        assertNotNull("the session cookies are written for the pages", CookieManager.getInstance().getCookie("http://web.appserver.example"));

        // CurrentToken is static and shared by every test, so it is restored in finally. With
        // "p2=20", topic/list has no query yet and loads as topic/list?p2=20, whereas the detail
        // URL above, already holding ?id=3, got its parameters after "&".
        String token = AppConstants.CurrentToken;
        AppConstants.CurrentToken = "p2=20";
        try {
            assertEquals(SHOP + "topic/list?p2=20", new Page(container(SHOP + "topic/list").get()).loaded());
            Page outside = new Page(container("http://www.partner.example/help").get());
            assertEquals("another host's page gets no session token", "http://www.partner.example/help", outside.loaded());
        } finally {
            AppConstants.CurrentToken = token;
        }
    }

    @Test
    public void makeOrderOpensTheOrderConfirmPage() {
        Page page = new Page(container(SHOP + "goods/detail?id=101").get());
        page.send("makeOrder", "{\"url\":\"" + SHOP + "order/confirm?goods_id=101&count=2\"}");
        Intent confirm = AppDriver.awaitStarted(1000);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());

        Page confirmPage = new Page(AppDriver.launch(confirm).get());
        assertTrue(confirmPage.loaded().startsWith(SHOP + "order/confirm?goods_id=101&count=2&"));
    }

    @Test
    public void aPageGetsTheSessionAndLogsTheUserOutOrIn() throws Exception {
        Page loggedOut = new Page(container(SHOP + "coupon/list").get());
        // With nobody logged in, uid and sid come back as JSON null while gid still carries the
        // saved district.
        JSONObject none = new JSONObject(loggedOut.call("getUidSid", null));
        assertTrue(none.isNull("uid") && none.isNull("sid"));
        assertEquals("1", none.getString("gid"));

        LoggedInUser.logIn("13600002222");
        Activity host = container(SHOP + "coupon/list").get();
        Page page = new Page(host);
        JSONObject session = new JSONObject(page.call("getUidSid", null));
        assertEquals(String.valueOf(UserManager.getUserId()), session.getString("uid"));
        assertEquals(UserManager.getSid2(), session.getString("sid"));

        // Logout both clears the session and opens the login screen with the flag to go on to the
        // main page; login with is_refresh true opens the same screen with the same flag.
        page.send("logout", null);
        assertFalse(UserManager.isLoggedIn());
        Intent login = AppDriver.awaitStarted(1000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("KEY_GO_TO_MAIN_PAGE_FLAG", false));

        page.send("login", "{\"is_refresh\":true}");
        login = AppDriver.awaitStarted(1000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("KEY_GO_TO_MAIN_PAGE_FLAG", false));
    }

    @Test
    public void cartCountRechargeHudAndCloseFromAPage() {
        // Two units in this device's guest cart make the main screen's badge show "2" first, and
        // runUntil waits up to 5000 ms for that, so the later "3" can only come from the page.
        ShopFixtures.addToGuestCart(UserManager.getDeviceId(app), 101, 2);
        Activity main = AppDriver.launch(new Intent(app, MainActivity.class)).get();
        assertTrue(AppDriver.runUntil(() -> "2".equals(ShopScreens.text(main.findViewById(R.id.rl_redDot), R.id.tv_num)), 5000));
        Activity host = container(SHOP + "goods/list").get();
        Page page = new Page(host);

        page.send("onShoppingcartChange", "{\"goods_count\":3}");
        // Read right after send with no wait: the bridge call updates the badge itself rather than
        // the server.
        assertEquals("the main screen's cart badge", "3", ShopScreens.text(main.findViewById(R.id.rl_redDot), R.id.tv_num));

        // showRecharge answers "-1" to the page and also starts RechargeActivity.
        assertEquals("-1", page.call("showRecharge", null));
        assertEquals(RechargeActivity.class.getName(), AppDriver.awaitStarted(1000).getComponent().getClassName());

        JsBridgeWebView web = (JsBridgeWebView) ((JsBridgeWebViewActivity) host).getWebView();
        // The HUD is checked by the web view's child count: one view more while shown, back to the
        // same count after dismissHUD.
        int views = web.getChildCount();
        page.send("showHUD", null);
        assertEquals(views + 1, web.getChildCount());
        page.send("dismissHUD", null);
        assertEquals(views, web.getChildCount());

        page.send("closeCurrentPage", null);
        assertTrue(host.isFinishing());
        // Closing finishes the host without starting any other screen.
        assertNull(AppDriver.nextStarted());
    }
}
