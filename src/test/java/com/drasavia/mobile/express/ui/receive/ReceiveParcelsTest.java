/*
 * Robolectric tests drive the app's parcel-receiving screens with the same taps a user makes,
 * against a backend server that setUp starts and resets before each test. openMyParcels logs in,
 * checks the Me tab's waiting-parcel badge, and launches the parcel list from the intent the app
 * asked to start. openDetail does the same for a row's detail, and list, row and text find and
 * read views. Each hop checks the started component before AppDriver launches it, and each wait is
 * bounded by a runUntil or awaitAnswers timeout. Tests that need a position set the amap.location
 * property, and tearDown clears it.
 */
package com.drasavia.mobile.express.ui.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.ui.MultyLocationActivity;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.BackEndServer;
import server.ShopFixtures;

/**
 * Parcels waiting for the user, as reached from the Me tab's "my express" row: the list, a
 * parcel's detail, asking someone else to pick it up, the one-key pickup, the pickup history and
 * the locker on the map. The user 13900001111 has three parcels waiting (two in lockers, one at a
 * pickup point) and two taken, in the stand-in's parcel-data.json.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveParcelsTest {

    /**
     * The account whose parcel counts, tracking codes and pickup details the assertions below
     * expect.
     */
    public static final String PHONE = "13900001111";

    @Before
    public void setUp() {
        BackEndServer.start();
        // reset runs before every test; the pickup and shop order tests change the parcel list,
        // and the counts asserted in the other tests rely on this reset.
        BackEndServer.reset();
        // The school is saved before any screen launches; the locker addresses asserted below
        // begin with its name.
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        AppDriver.settle(200);
        // settle lets posted work run first; the loop then drains every intent recorded as
        // started, so later awaitStarted calls return only intents caused by the test's own taps.
        while (AppDriver.nextStarted() != null) {
            // drops what the start asked for
        }
    }

    @After
    public void tearDown() {
        // Only some tests set the position, so it is cleared here to keep one test's position from
        // reaching the next.
        System.clearProperty("amap.location");
    }

    @Test
    public void theMeTabCountsTheWaitingParcelsAndMyExpressListsThem() {
        ActivityController<? extends Activity> parcels = openMyParcels(PHONE, 3);
        ListView list = list(parcels.get());
        // The adapter also counts the pull list's header views, so they are subtracted to leave
        // the parcel rows.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount());
        View first = row(list, "SF1001000001");
        assertEquals("顺丰速运", text(first, R.id.tv_company_name));
        assertEquals("北辰大学西门 北辰大学3号快递柜", text(first, R.id.tv_listview_delivery_adress));
        // A parcel that is not overdue hides its fee warning.
        assertEquals(View.GONE, first.findViewById(R.id.tv_overTime).getVisibility());
        // the overdue parcel warns of its fee; the pickup point has no map position
        assertEquals(View.VISIBLE, row(list, "YT3003000003").findViewById(R.id.tv_overTime).getVisibility());
        assertEquals(View.GONE, row(list, "ZT2002000002").findViewById(R.id.ll_look_position).getVisibility());
    }

    @Test
    public void aShopOrderPutIntoALockerIsListedWithTheWaitingParcels() {
        // The user's shop order to a pickup address is put into its locker (a parcel of no express
        // company); back on My parcels, it is listed first with the three others, its row bound.
        ActivityController<? extends Activity> parcels = openMyParcels(PHONE, 3);
        // The logged-in user's sid lets ShopFixtures place and move an order as that user; the
        // order then goes through paid, shipped and delivered in that order.
        String sid = UserManager.getSid2();
        String id = ShopFixtures.placeOrder(sid, ShopFixtures.addAddress(sid, 1, 1, "102", "张三", PHONE), 202, 1);
        ShopFixtures.paid(id);
        ShopFixtures.shipped(id);
        ShopFixtures.delivered(id);
        // Cycling the screen through stop and restart makes it resume again, which is when the
        // list asks for its first page anew.
        parcels.pause().stop().restart().start().resume();
        ListView list = list(parcels.get());
        // Waits until four data rows are laid out; the header rows are added to the expected child
        // count.
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() == list.getHeaderViewsCount() + 4, 5000));
        assertEquals(4, list.getAdapter().getCount() - list.getHeaderViewsCount());
        View first = list.getChildAt(list.getHeaderViewsCount());
        // The shop parcel's tracking code ends with the order id that placeOrder returned, and
        // because it has no express company, its company name is empty.
        assertTrue(text(first, R.id.tv_exp_code).endsWith(id));
        assertEquals("", text(first, R.id.tv_company_name));
        assertEquals("北辰大学西区食堂门口 西区快递柜", text(first, R.id.tv_listview_delivery_adress));
    }

    @Test
    public void tappingAParcelShowsItsPickupCodeLockerAndCourier() {
        // Index 0 is the first parcel row; openDetail adds one to skip the header.
        Activity detail = openDetail(openMyParcels(PHONE, 3).get(), 0);
        assertEquals("SF1001000001", text(detail, R.id.tv_expressNumValue));
        assertEquals("305721", text(detail, R.id.tv_getPwdValue));
        assertEquals("北辰大学西门 北辰大学3号快递柜", text(detail, R.id.tv_saveAddrValue));
        assertEquals("2026-12-13 09:12:00", text(detail, R.id.tv_inTimeValue));
        assertEquals("13700000001", text(detail, R.id.tv_couierPhoneNum));
        // A waiting parcel offers one-key pickup and is not marked invalid, the opposite of the
        // taken parcel in the history test.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_a_key_to_take).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_invalid).getVisibility());
    }

    @Test
    public void askingSomeoneElseSendsThePickupCodeAndLockerBySms() {
        Activity detail = openDetail(openMyParcels(PHONE, 3).get(), 0);
        assertEquals("找人代取", text(detail, R.id.header_right_tv));
        detail.findViewById(R.id.header_right_tv).performClick();
        // settle lets the choice dialog show before getLatestDialog reads it; choosing SMS starts
        // an ACTION_SENDTO intent whose sms_body joins the company, the pickup code and the locker
        // address.
        AppDriver.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_SMS).performClick();
        Intent sms = AppDriver.awaitStarted(2000);
        assertNotNull(sms);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("帮我取个快递：顺丰速运快递，取件码305721，取件地址：北辰大学西门 北辰大学3号快递柜",
                sms.getStringExtra("sms_body"));
    }

    @Test
    public void oneKeyPickupOpensTheBoxAndTheParcelLeavesTheList() {
        ActivityController<? extends Activity> parcels = openMyParcels(PHONE, 3);
        row(list(parcels.get()), "SF1001000001").findViewById(R.id.ll_a_key_to_take).performClick();
        Intent request = AppDriver.awaitStarted(2000);
        // The tap only asks for the open-box screen; the list is paused and stopped before that
        // screen is launched, as a real start would leave it.
        assertEquals(EnterOpenBoxActivityNew.class.getName(), request.getComponent().getClassName());
        parcels.pause().stop();
        Activity box = AppDriver.launch(request).get();
        assertEquals("BC-A01", text(box, R.id.tv_cabinet_number));

        // beyond the locker's secure radius the confirm button counts down first
        System.setProperty("amap.location", "30.2800,120.1600");
        // At this position the confirm dialog's OK button counts down, so its text starts with the
        // countdown label; the dialog is then cancelled.
        box.findViewById(R.id.ll_open_box).performClick();
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_express_ok) != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_get_express_ok).startsWith("确认开箱 （"), 3000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_express_cancle).performClick();

        // This position is the locker's own point (the same point the map test checks), so OK can
        // be tapped as soon as settle has shown the dialog.
        System.setProperty("amap.location", "30.2741,120.1551");
        box.findViewById(R.id.ll_open_box).performClick();
        AppDriver.settle(300);
        // "confirm you stand at the locker"
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_express_ok).performClick();
        TextView status = (TextView) box.findViewById(R.id.tv_open_box_status);
        // Opening the box goes through the server, so up to 15 s is allowed for the status text.
        assertTrue(AppDriver.runUntil(() -> "箱门打开成功".equals(status.getText().toString()), 15000));

        box.findViewById(R.id.header_left_iv).performClick();
        assertTrue(box.isFinishing());
        // Back finishes the box screen; resuming the list reloads it, and with the taken parcel
        // gone two rows remain.
        parcels.restart().start().resume();
        ListView list = list(parcels.get());
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 2, 5000));
    }

    @Test
    public void theHistoryListsTakenParcelsLatestFirstAndOpensOne() {
        ActivityController<? extends Activity> parcels = openMyParcels(PHONE, 3);
        parcels.get().findViewById(R.id.tv_delivery_history).performClick();
        Activity history = AppDriver.launch(AppDriver.awaitStarted(2000)).get();
        ListView list = list(history);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getHeaderViewsCount() + 2, 5000));
        // Child 0 is the pull header, so children 1 and 2 are the two taken parcels, latest first.
        assertEquals("YD4001000004", text(list.getChildAt(1), R.id.tv_exp_code));
        assertEquals("SF1001000005", text(list.getChildAt(2), R.id.tv_exp_code));

        // the library's list has its pull header at position 0
        list.performItemClick(list.getChildAt(1), 1, 0);
        Activity detail = AppDriver.launch(AppDriver.awaitStarted(2000)).get();
        assertTrue(AppDriver.runUntil(() -> "YD4001000004".equals(text(detail, R.id.tv_expressNumValue)), 5000));
        assertEquals("2026-12-01 18:02:00", text(detail, R.id.tv_outTimeValue));
        // A taken parcel's detail shows the invalid mark and hides one-key pickup.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_invalid).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_a_key_to_take).getVisibility());
    }

    @Test
    public void theLockerIsShownOnTheMapWithTheUsersPosition() {
        // Set before the detail opens, so the map screen gets this position for the user.
        System.setProperty("amap.location", "30.2700,120.1500");
        Activity detail = openDetail(openMyParcels(PHONE, 3).get(), 0);
        detail.findViewById(R.id.ll_look_position).performClick();
        Intent request = AppDriver.awaitStarted(2000);
        assertEquals(MultyLocationActivity.class.getName(), request.getComponent().getClassName());
        Activity map = AppDriver.launch(request).get();
        assertEquals("北辰大学3号快递柜", text(map, R.id.tv_name));
        assertEquals("北辰大学西门", text(map, R.id.tv_address));
        MapView mapView = (MapView) map.findViewById(R.id.map);
        // Projects the locker's point and the user's point to screen pixels; both must land within
        // the map view's width and height, so the map frames the two.
        for (LatLng place : new LatLng[] {new LatLng(30.2741, 120.1551), new LatLng(30.2700, 120.1500)}) {
            Point point = mapView.getMap().getProjection().toScreenLocation(place);
            assertTrue("in view: " + place, point.x >= 0 && point.x <= mapView.getWidth() && point.y >= 0 && point.y <= mapView.getHeight());
        }
    }

    /**
     * Logs in, opens the Me tab, which tells how many parcels wait, and its "my express" row: the
     * parcel list, loaded.
     */
    public static ActivityController<? extends Activity> openMyParcels(String phone, int waiting) {
        LoggedInUser.logIn(phone);
        ActivityController<? extends Activity> main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.get().findViewById(R.id.main_rb_me).performClick();
        TextView badge = (TextView) main.get().findViewById(R.id.tv_untakeExpressRemind);
        // The badge text is built from waiting, and it also serves as the assertion message when
        // the wait times out.
        String told = "您有" + waiting + "个包裹待取";
        assertTrue(told, AppDriver.runUntil(() -> told.equals(badge.getText().toString()), 5000));
        main.get().findViewById(R.id.rl_myExpress).performClick();
        Intent request = AppDriver.awaitStarted(3000);
        assertEquals(ReceiveExpressActivityNew.class.getName(), request.getComponent().getClassName());
        // The main screen is paused and stopped before the list launches, matching the order a
        // real start runs in.
        main.pause().stop();
        ActivityController<? extends Activity> parcels = AppDriver.launch(request);
        ListView list = list(parcels.get());
        // Waits for the adapter and at least one row beyond the headers; awaitAnswers then lets
        // the second page request finish.
        assertTrue(AppDriver.runUntil(() -> list.getAdapter() != null && list.getChildCount() > list.getHeaderViewsCount(), 5000));
        // The list asks for its first page twice (created, then resumed): both answers are in.
        assertTrue(AppDriver.awaitAnswers(10000));
        return parcels;
    }

    /** Taps the parcel at this index of the list and opens its detail, loaded. */
    static Activity openDetail(Activity parcels, int index) {
        ListView list = list(parcels);
        // the library's list has its pull header at position 0
        list.performItemClick(list.getChildAt(index + 1), index + 1, 0);
        Intent request = AppDriver.awaitStarted(2000);
        assertEquals(ReceiveExpressDetailActivity.class.getName(), request.getComponent().getClassName());
        Activity detail = AppDriver.launch(request).get();
        // The detail counts as loaded once its tracking number is non-empty.
        assertTrue(AppDriver.runUntil(() -> !text(detail, R.id.tv_expressNumValue).isEmpty(), 5000));
        return detail;
    }

    static ListView list(Activity activity) {
        return (ListView) activity.findViewById(android.R.id.list);
    }

    static View row(ListView list, String expCode) {
        // Only children currently laid out are searched, so a row scrolled out of view is not
        // found; header rows without tv_exp_code are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.tv_exp_code) != null && expCode.equals(text(row, R.id.tv_exp_code))) {
                return row;
            }
        }
        // Fails the test and names the missing code.
        throw new AssertionError("no row " + expCode);
    }

    static String text(Activity activity, int id) {
        // A missing id makes getText throw NullPointerException, and a view that is not a TextView
        // fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
