/*
 * Tests the parcel search screen against BackEndServer. Each test resets the server, then either
 * reaches SearchActivityNew from the parcel list or launches it directly. The search helper picks
 * a company through ExpressListActivity, passes its result back with AppDriver.returnResult, types
 * the number and taps search. started then takes the next intent off AppDriver's queue and checks
 * its class before AppDriver.launch opens it. The rule makes each test wait for its own network
 * answers.
 */
package com.drasavia.mobile.express.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.receive.ExpressLogisticsDetailActivity;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressDetailActivity;
import com.drasavia.mobile.express.ui.receive.ReceiveParcelsTest;
import com.drasavia.mobile.loadingview.AloadingView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;

/**
 * Tracking a parcel by its number, typed (the scanner stand-in reads no code): "search express" on
 * the parcel list, a company from the back end's list, the tracking events latest first and, for
 * the user's own parcel, its detail; the input checks and numbers that are not the user's.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchParcelTest {

    /**
     * start, then reset, so every test sees the server's initial data whatever an earlier test
     * changed.
     */
    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void aTypedNumberShowsItsTrackingAndLeadsToTheParcel() {
        // Logs in as ReceiveParcelsTest.PHONE with three waiting parcels, so the number searched
        // below is this user's own.
        ActivityController<? extends Activity> parcels = ReceiveParcelsTest.openMyParcels(ReceiveParcelsTest.PHONE, 3);
        parcels.get().findViewById(R.id.ll_express_search).performClick();
        // The search screen is opened from the intent the list started, so the link from the list
        // is tested too.
        ActivityController<? extends Activity> search = AppDriver.launch(AppDriver.awaitStarted(2000));
        assertTrue("the number can be typed", search.get().findViewById(R.id.et_search).isShown());

        search(search, "顺丰速运", "SF1001000001");
        Activity tracking = AppDriver.launch(started(ExpressLogisticsDetailActivity.class)).get();
        assertEquals("顺丰速运  SF1001000001", text(tracking.findViewById(R.id.tv_orderNumber)));
        ListView events = (ListView) tracking.findViewById(android.R.id.list);
        assertTrue(AppDriver.runUntil(() -> events.getAdapter() != null, 5000));
        // The adapter counts header views, so they are subtracted to get the event rows: four for
        // this number.
        assertEquals(4, events.getAdapter().getCount() - events.getHeaderViewsCount());
        // Latest first: the first row after the headers holds the newest event and header + 3
        // holds the oldest.
        View latest = events.getChildAt(events.getHeaderViewsCount());
        assertEquals("快件已存入北辰大学西门 北辰大学3号快递柜，请及时取件", text(latest.findViewById(R.id.tv_orderStatusDesc)));
        assertEquals("【深圳市】顺丰速运 已收取快件", text(events.getChildAt(events.getHeaderViewsCount() + 3).findViewById(R.id.tv_orderStatusDesc)));

        latest.findViewById(R.id.rl_logisticsInformationHolder).performClick();
        // Only the user's own parcel links to its detail. ORDER_ID 5001 comes from the server data
        // for this number.
        assertEquals("5001", started(ReceiveExpressDetailActivity.class).getStringExtra("ORDER_ID"));

        // back on the search screen, the number heads the history
        search.pause().stop().restart().start().resume();
        // Gives the history reload, started by restarting the screen, time to bind before its
        // first row is read.
        AppDriver.settle(200);
        ListView history = (ListView) search.get().findViewById(R.id.lv_history_express);
        assertEquals("SF1001000001", text(history.getChildAt(0).findViewById(R.id.tv_express_number)));
    }

    @Test
    public void theNumberAndTheCompanyAreNeededBeforeSearching() {
        // Launched directly by class with no login, since only the input checks run.
        ActivityController<? extends Activity> search = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivityNew.class));
        search.get().findViewById(R.id.bt_search).performClick();
        // An empty number is refused first. Only after the number is filled does the missing
        // company produce its toast.
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.get().findViewById(R.id.et_search)).setText("SF1001000001");
        search.get().findViewById(R.id.bt_search).performClick();
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        // Neither refused search may start a screen, so AppDriver's queue stays empty.
        assertEquals(null, AppDriver.nextStarted());
    }

    @Test
    public void someoneElsesParcelShowsOnlyItsEventsAndAnUnknownNumberNone() {
        ActivityController<? extends Activity> search = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivityNew.class));
        // This number is not the user's here, so its rows show events without the detail link
        // (ll_viewExpressInfo is GONE).
        search(search, "顺丰速运", "SF1001000009");
        Activity tracking = AppDriver.launch(started(ExpressLogisticsDetailActivity.class)).get();
        ListView events = (ListView) tracking.findViewById(android.R.id.list);
        assertTrue(AppDriver.runUntil(() -> events.getAdapter() != null, 5000));
        // Three events for this number, the first row after the headers being the newest.
        assertEquals(3, events.getAdapter().getCount() - events.getHeaderViewsCount());
        assertEquals("【南京市】快件已签收，签收人：本人", text(events.getChildAt(events.getHeaderViewsCount()).findViewById(R.id.tv_orderStatusDesc)));
        assertEquals(View.GONE, events.getChildAt(events.getHeaderViewsCount()).findViewById(R.id.ll_viewExpressInfo).getVisibility());

        // the same number under another company is not known
        search(search, "中通快递", "SF1001000009");
        // The same search screen is reused, and a fresh tracking screen starts for the second
        // search.
        Activity unknown = AppDriver.launch(started(ExpressLogisticsDetailActivity.class)).get();
        AloadingView loading = (AloadingView) unknown.findViewById(R.id.loadingview);
        // Once all answers are in, the list has no adapter and stays hidden while the loading view
        // shows. This is how an unknown number ends.
        assertTrue(AppDriver.awaitAnswers(10000));
        assertFalse(unknown.findViewById(android.R.id.list).isShown());
        assertEquals(null, ((ListView) unknown.findViewById(android.R.id.list)).getAdapter());
        assertTrue(loading.isShown());
    }

    /** Picks the company from the back end's list, types the number and searches. */
    private static void search(ActivityController<? extends Activity> search, String company, String number) {
        // The company can only be set through ExpressListActivity; its result is what fills
        // bt_express.
        search.get().findViewById(R.id.ll_express_company).performClick();
        Intent request = started(ExpressListActivity.class);
        Activity companies = AppDriver.launch(request).get();
        ListView list = (ListView) companies.findViewById(R.id.listview);
        // Waits until all four companies from the server are laid out before matching by name.
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() == 4, 5000));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_express_name)).getText().toString().equals(company)) {
                // Clicks every row whose name matches, not only the first. An unknown company
                // clicks none, and the check after returnResult fails.
                list.performItemClick(list.getChildAt(i), i, 0);
            }
        }
        // Delivers the company screen's result to the search screen through AppDriver, so the
        // search screen receives the result of its request.
        AppDriver.returnResult(search, request, companies);
        assertEquals(company, text(search.get().findViewById(R.id.bt_express)));
        ((EditText) search.get().findViewById(R.id.et_search)).setText(number);
        search.get().findViewById(R.id.bt_search).performClick();
    }

    private static Intent started(Class<? extends Activity> type) {
        // A missing intent here fails with NullPointerException rather than an assertion message.
        Intent intent = AppDriver.awaitStarted(3000);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The view must be a TextView; others throw ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
