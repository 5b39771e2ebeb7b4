/*
 * Tests paging, the overdue fee and a refused box on the parcel screens, reusing
 * ReceiveParcelsTest's helpers for login, list, row and text. setUp resets the server, saves
 * school 1 in the app's district helper, lets the app settle and drains any screens it started.
 * Each test then walks the screens by clicks, launches each started intent through AppDriver, and
 * checks the server's answers as rendered text.
 */
package com.drasavia.mobile.express.ui.receive;

import static com.drasavia.mobile.express.ui.receive.ReceiveParcelsTest.list;
import static com.drasavia.mobile.express.ui.receive.ReceiveParcelsTest.openMyParcels;
import static com.drasavia.mobile.express.ui.receive.ReceiveParcelsTest.row;
import static com.drasavia.mobile.express.ui.receive.ReceiveParcelsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.personalcenter.ui.RechargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;

/**
 * The rules the parcel jobs rest on: the waiting list in pages of ten, an overdue fee the balance
 * does not cover (recharge instead of opening, the fee rule from the back end) and a box the back
 * end refuses to open.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelRulesTest {

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        // Every test here runs with school 1 saved before any screen opens.
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        AppDriver.settle(200);
        // Draining the queue keeps each test's first awaitStarted for the test's own tap.
        while (AppDriver.nextStarted() != null) {
            // drops what the start asked for
        }
    }

    @Test
    public void twelveWaitingParcelsComeInPagesOfTenAndPullingUpLoadsTheRest() {
        // This phone has twelve waiting parcels, and the first page holds ten.
        ListView list = list(openMyParcels("13900002222", 12).get());
        assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // The first pull loads the last two: 10 + 2 = 12.
        pullUp(list);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 12, 5000));
        // A second pull past the end must add no rows. awaitAnswers lets its request finish before
        // the count is checked again.
        pullUp(list);
        assertTrue(AppDriver.awaitAnswers(10000));
        assertEquals(12, list.getAdapter().getCount() - list.getHeaderViewsCount());
    }

    @Test
    public void anOverdueFeeBeyondTheBalanceLeadsToRechargeInsteadOfOpening() {
        ActivityController<? extends Activity> parcels = openMyParcels(ReceiveParcelsTest.PHONE, 3);
        // YT3003000003 is the overdue parcel; its one-key button starts the box screen.
        row(list(parcels.get()), "YT3003000003").findViewById(R.id.ll_a_key_to_take).performClick();
        Activity box = AppDriver.launch(AppDriver.awaitStarted(2000)).get();
        // A fee of 3.00 against a balance of 0.00 is the case under test.
        assertEquals("￥3.00", text(box, R.id.tv_timeout_fee));
        assertEquals("￥0.00", text(box, R.id.tv_balance));

        // The fee rule comes from the server and shows in a dialog; only its opening words are
        // checked.
        box.findViewById(R.id.ll_charge_show).performClick();
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null, 5000));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content).startsWith("快件入柜后48小时内免费保管"));

        box.findViewById(R.id.ll_open_box).performClick();
        // Read straight after the click with no wait, so the fee dialog must show synchronously.
        Dialog fee = ShadowDialog.getLatestDialog();
        assertEquals("余额不足，请先充值", text(fee.getWindow().getDecorView(), R.id.tv_timeout_hint));
        assertEquals("立即充值", text(fee.getWindow().getDecorView(), R.id.btn_settlement));
        // With too little balance, the settlement button starts recharge instead of opening the
        // box.
        fee.findViewById(R.id.btn_settlement).performClick();
        Intent recharge = AppDriver.awaitStarted(2000);
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge screen receives the parcel's Bill, id 5003, as orderInfo.
        assertEquals("5003", ((Bill) recharge.getSerializableExtra("orderInfo")).id);
        // nothing was opened: the parcel still waits
        parcels.pause().stop().restart().start().resume();
        // Restarting the list reloads it, and three waiting rows show that no box was opened.
        assertTrue(AppDriver.awaitAnswers(10000));
        ListView list = list(parcels.get());
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount());
    }

    @Test
    public void aBoxTheBackEndWillNotOpenShowsTheFailureWithRetryAndItsReason() {
        ActivityController<? extends Activity> parcels = openMyParcels(ReceiveParcelsTest.PHONE, 3);
        // The server refuses to open this parcel's box.
        row(list(parcels.get()), "ZT2002000002").findViewById(R.id.ll_a_key_to_take).performClick();
        Activity box = AppDriver.launch(AppDriver.awaitStarted(2000)).get();
        box.findViewById(R.id.ll_open_box).performClick();
        // Confirms the dialog shown after tapping open; the open request depends on this
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_express_ok).performClick();
        // The status changes only when the server's refusal arrives, so the test waits up to ten
        // seconds.
        assertTrue(AppDriver.runUntil(() -> "箱门打开失败".equals(text(box, R.id.tv_open_box_status)), 10000));
        assertEquals("该快递不在快递柜中，请到驿站凭取件码取件", ShadowToast.getTextOfLatestToast());
        // On failure, both the retry row and the customer-service hint become visible.
        assertEquals(View.VISIBLE, box.findViewById(R.id.ll_again_open_box).getVisibility());
        assertEquals(View.VISIBLE, box.findViewById(R.id.ll_hint_customer_ervices).getVisibility());
    }

    /** Drags the list's last row up past the footer and lets go, as a user loads more. */
    private static void pullUp(ListView list) {
        // Scrolling to the last row first puts the footer in reach, so the drag starts at the end
        // of the list.
        list.setSelection(list.getCount() - 1);
        AppDriver.settle(200);
        // The touches go to the list's grandparent, the layout that owns the pull gesture, not to
        // the list itself.
        View pull = (View) list.getParent().getParent();
        long t = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f;
        // Starts 10 pixels above the bottom edge, at the horizontal centre.
        float y = pull.getHeight() - 10;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves of 40 pixels, 10 ms apart, drag 800 pixels up by 200 ms. The up event then
        // ends at y - 800 at 300 ms.
        for (int i = 1; i <= 20; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y - 800, 0));
    }
}
