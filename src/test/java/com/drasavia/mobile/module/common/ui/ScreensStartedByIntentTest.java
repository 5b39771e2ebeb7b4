/*
 * Starts screens directly by intent, with the extras they read, and checks what each one shows and
 * how it reacts to taps: some read from BackEndServer and its ShopFixtures data, some only from
 * their intent. setUp gives every test a reset server and a saved school (id 1, 北辰大学), then drops
 * whatever intents saving it started. That way ShopScreens.started sees only the intents a test's
 * own taps caused. Only the locker test sets the locker field, and tearDown needs it to stop that
 * screen's polling.
 */
package com.drasavia.mobile.module.common.ui;

import static com.drasavia.mobile.ShopScreens.started;
import static com.drasavia.mobile.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.ShopScreens;
import com.drasavia.mobile.express.ui.SerachDeatilsActivity;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.module.personalcenter.ui.MeDiscountCouponActivity;
import com.drasavia.mobile.module.personalcenter.ui.MeMyCollectActivity;
import com.drasavia.mobile.module.personalcenter.ui.MeMyPrizeActivity;
import com.drasavia.mobile.support.jsbridge.JsBridgeWebViewActivity;
import com.drasavia.mobile.support.jsbridge.Page;
import com.drasavia.mobile.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;
import server.ShopFixtures;

/**
 * Screens that nothing in this version opens, started by an intent as Android would start them:
 * a parcel's bill found by its number and its box opened at the locker, the owned-coupon,
 * favourites and prize web pages, the generic web page, the "data lost" page and a logistics point
 * on the map (the old home page's "coming soon" page: {@link OlderScreensTest}).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensStartedByIntentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by the locker test, so tearDown can reach the screen whose Timer has to be stopped.
     */
    private ActivityController<? extends Activity> locker;

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        JlbApp.getInstance().getDistrictHelper().saveSchool(app, 1, "北辰大学");
        // Gives the school save time to act before its started intents are dropped.
        AppDriver.settle(200);
        ShopScreens.dropStarted();
    }

    /**
     * The locker screen polls every 3 s on a Timer of its own that it never stops: the test stops
     * it, and lets the last poll be answered, so nothing of it reaches the next test.
     */
    @After
    public void tearDown() {
        // Every other test leaves this null, so their teardown does nothing.
        if (locker != null) {
            ((PositionConfirmActivity) locker.get()).pollTimer.cancel();
            AppDriver.awaitAnswers(5000);
            // Runs the rest of the lifecycle in Android's order, pause then stop then destroy.
            locker.pause().stop().destroy();
        }
    }

    @Test
    public void aBillFoundByItsNumberShowsItsDetailAndItsBoxOpensAtTheLocker() {
        LoggedInUser.logIn("13900001111");
        // The bill number comes in the exp_code extra, so no typing is needed before the search.
        Activity search = AppDriver.launch(new Intent(app, NoSerachResultActivity.class).putExtra("exp_code", "SF1001000001")).get();
        ((EditText) search.findViewById(R.id.ed_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A found bill opens the detail screen, and the search screen finishes behind it.
        Activity bill = AppDriver.launch(started(SerachDeatilsActivity.class)).get();
        assertTrue(search.isFinishing());
        assertEquals("快递详情", text(bill, R.id.header_middle_title));
        assertEquals("SF1001000001", text(bill, R.id.tv_expressNumValue));
        // The store address, courier phone and number all come from the server's data for
        // SF1001000001.
        assertEquals("北辰大学西门", text(bill, R.id.tv_saveAddrValue));
        assertEquals("13700000001", text(bill, R.id.tv_couierPhoneNum));

        bill.findViewById(R.id.ll_a_key_to_take).performClick();
        locker = AppDriver.launch(started(PositionConfirmActivity.class));
        // The locker screen shows the locker's number and position for this parcel.
        assertEquals("BC-A01", text(locker.get(), R.id.device_num_value));
        assertEquals("西门保安亭东侧", text(locker.get(), R.id.express_posation_value));
        View ok = locker.get().findViewById(R.id.btn_get_express_ok);
        ok.performClick();
        // The test waits until ShopFixtures counts 2 waiting parcels for this session.
        assertTrue("the poll opens the box", AppDriver.runUntil(() -> ShopFixtures.waitingParcels(UserManager.getSid2()) == 2, 10000));

        // Closing the dialog with its X and tapping 确定 again shows the dialog again and asks the locker again.
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.iv_delete).performClick();
        assertFalse(first.isShowing());
        // The call count is read before the second tap so that any later call makes the count
        // strictly larger.
        int asked = BackEndServer.calls("/cabzoo/app/pickup/quick");
        ok.performClick();
        // A new dialog object is built for the second tap, not the closed one shown again.
        assertTrue("the dialog shows again", ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        assertTrue("the locker is asked again", AppDriver.runUntil(() -> BackEndServer.calls("/cabzoo/app/pickup/quick") > asked, 10000));
    }

    @Test
    public void theCouponFavouriteAndPrizePagesLoadWithTheSessionAndBackClosesThem() {
        LoggedInUser.logIn("13300006666");
        Class<?>[] screens = {MeDiscountCouponActivity.class, MeMyCollectActivity.class, MeMyPrizeActivity.class};
        String[] pages = {"http://web.shop.example/optimus/h5/coupon/owned_list", "https://web.shop.example/optimus/h5/collect/list",
                "https://web.shop.example/optimus/h5/lottery/gift_list"};
        for (int i = 0; i < screens.length; i++) {
            // Cookies are cleared before each page, so those checked below can only have been set
            // when this page opened.
            CookieManager.getInstance().removeAllCookies(null);
            Activity page = AppDriver.launch(new Intent(app, screens[i])).get();
            String loaded = shadowOf(((JsBridgeWebViewActivity) page).getWebView()).getLastLoadedUrl();
            // Only the start is compared, since the page may add parameters after it.
            assertTrue(loaded, loaded.startsWith(pages[i]));
            // The session cookies are read for the app server's domain, not for the web pages'
            // domain.
            String cookies = CookieManager.getInstance().getCookie("http://web.appserver.example");
            assertTrue(cookies, cookies.contains("sid=" + UserManager.getSid2()) && cookies.contains("uid=" + UserManager.getUserId()));
            if (i == 0) {
                // The coupon page alone gets the bridge check: its showRightIcon call with
                // oper_edit shows the header's right icon, and tapping that icon answers the same
                // call.
                Page bridge = new Page(page);
                String call = bridge.send("showRightIcon", "{\"oper_type\":\"oper_edit\"}");
                page.findViewById(R.id.header_right_iv).performClick();
                assertEquals("the coupon page's own handler answers", "你猜::编辑", bridge.answer(call, 3000));
            }
            // Each page closes on the header's back tap; the loop then opens the next one on
            // cleared cookies.
            page.findViewById(R.id.ll_header_left_ll).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void theGenericWebPageLoadsItsUrlUnderItsTitle() {
        String url = "https://web.shop.example/optimus/h5/help/1";
        // The url and title extras are all this screen reads.
        Activity page = AppDriver.launch(new Intent(app, CommonWebActivity.class).putExtra("url", url).putExtra("title", "帮助中心")).get();
        assertEquals("帮助中心", text(page, R.id.header_middle_title));
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Pages loaded here may run scripts.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        page.findViewById(R.id.header_left_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theDataLostPageShowsItsHeaderAndBackClosesIt() {
        Activity page = AppDriver.launch(new Intent(app, GetDataLostActivity.class)).get();
        // The header title is the callExpress string resource.
        assertEquals(page.getString(R.string.callExpress), text(page, R.id.header_middle_title));
        page.findViewById(R.id.header_left_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLogisticsPointIsShownOnTheMapWithItsNameAndAddress() {
        // The point's coordinates are strings; the map screen reads them from the Logis in the
        // logisinfo extra.
        Logis point = new Logis();
        point.setName("北辰大学3号快递柜");
        point.setAddress("北辰大学西门");
        point.setLatitude("30.2741");
        point.setLongitude("120.1551");
        Activity map = AppDriver.launch(new Intent(app, CootdinateAddressInfoActivity.class).putExtra("logisinfo", point)).get();
        assertEquals(map.getString(R.string.jlb_address), text(map, R.id.header_middle_title));
        MapView mapView = (MapView) map.findViewById(R.id.map);
        // The point's coordinates are turned into screen pixels, and they must fall inside the map
        // view's bounds.
        Point shown = mapView.getMap().getProjection().toScreenLocation(new LatLng(30.2741, 120.1551));
        assertTrue("in view", shown.x >= 0 && shown.x <= mapView.getWidth() && shown.y >= 0 && shown.y <= mapView.getHeight());
        // The marker's info window shows the point's name as its title and its address as its
        // snippet.
        assertEquals("北辰大学3号快递柜", text(mapView, R.id.title));
        assertEquals("北辰大学西门", text(mapView, R.id.snippet));
        ((View) mapView.findViewById(R.id.title).getParent()).performClick();
        assertEquals("北辰大学西门", ShadowToast.getTextOfLatestToast());
    }
}
