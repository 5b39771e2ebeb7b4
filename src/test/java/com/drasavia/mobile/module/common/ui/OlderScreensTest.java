/*
 * Robolectric tests that start screens directly by intent rather than by navigating, after
 * MeTab.freshStart has logged in the phone. The controller a test launches is kept in the screen
 * field so tearDown can pause, stop and destroy it; screens launched from it or by helpers are
 * left as they are. Schools, banners, notices, couriers and cities come from the back end, so each
 * check waits with runUntil for up to 10 s. chooseSchool stores the user's school through the
 * profile screen first, for the screens that show a school's data.
 */
package com.drasavia.mobile.module.common.ui;

import static com.drasavia.mobile.module.personalcenter.MeTab.started;
import static com.drasavia.mobile.module.personalcenter.MeTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.personalcenter.MeTab;
import com.drasavia.mobile.module.personalcenter.ui.AccountenquiryActivity;
import com.drasavia.mobile.module.personalcenter.ui.GradenListActivity;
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

/**
 * The older version's screens that nothing in this version opens, started by intent as Android
 * would: the home page with its school's banners and service menu, the school's notices, the
 * part-time job page, the personal page, calling a courier or an express company nearby in a
 * chosen city, and an express code that finds no parcel (a code found:
 * {@link ScreensStartedByIntentTest}).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /** The phone whose parcels the stand-in's data holds. */
    private static final String PHONE = "13900001111";

    /**
     * Null until a test launches its screen, and tearDown skips it then.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() {
        MeTab.freshStart(PHONE);
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void homeShowsTheSchoolsBannersAndItsMenuOpensTheServices() {
        // Row 1 of the school list, which home then names as 南湖学院.
        chooseSchool(1);
        screen = AppDriver.launch(intent(HomeActivity.class));
        Activity home = screen.get();
        assertEquals("南湖学院", text(home, R.id.home_location_info));
        LinearLayout dots = (LinearLayout) home.findViewById(R.id.home_banner_pointer);
        // Banners load asynchronously, so three dots mean all three of the school's banners have
        // arrived.
        assertTrue("a dot for each of the school's banners", AppDriver.runUntil(() -> dots.getChildCount() == 3, 10000));

        GridView menu = (GridView) home.findViewById(R.id.gridView);
        assertEquals(8, menu.getAdapter().getCount());
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        // nextStarted gives null when no intent is queued, so this shows item 0 starts nothing.
        assertNull("the express item starts nothing", AppDriver.nextStarted());
        Class<?>[] targets = {PartTimeJobDetailsActivity.class, NoticeActivity.class, AwaitActivity.class};
        // Items 1 to 3 each start one screen, checked against targets[i - 1]. For example, i = 2
        // expects NoticeActivity.
        for (int i = 1; i <= 3; i++) {
            menu.performItemClick(menu.getChildAt(i), i, i);
            assertEquals(targets[i - 1].getName(), AppDriver.nextStarted().getComponent().getClassName());
        }
        // Item 5 starts AwaitActivity, and its title shows which service the screen was opened
        // for.
        menu.performItemClick(menu.getChildAt(5), 5, 5);
        Activity await = AppDriver.launch(started(AwaitActivity.class)).get();
        assertEquals("拼团", text(await, R.id.header_middle_title));

        // The header's right icon opens the personal page.
        home.findViewById(R.id.header_right_iv).performClick();
        started(PersonalActivity.class);
    }

    @Test
    public void noticesOfTheSchoolOpenAsPages() {
        // Row 0 picks the school whose notice list holds 9 pages.
        chooseSchool(0);
        screen = AppDriver.launch(intent(NoticeActivity.class));
        ListView list = (ListView) screen.get().findViewById(R.id.listview);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter() != null, 10000));
        assertEquals("the pages of district 1, not the notice of district 2", 9, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity details = AppDriver.launch(started(NoticeDetailsActivity.class)).get();
        assertEquals("通知详情", text(details, R.id.header_middle_title));
        // Tapping the first notice opens its details page. shadowOf reads the URL its WebView last
        // loaded.
        assertEquals("https://web.shop.example/optimus/h5/notice/12", shadowOf((WebView) details.findViewById(R.id.vv)).getLastLoadedUrl());
    }

    @Test
    public void partTimeJobPageLoadsTheRecruitPage() {
        screen = AppDriver.launch(intent(PartTimeJobDetailsActivity.class));
        assertEquals("兼职详情", text(screen.get(), R.id.header_middle_title));
        String url = shadowOf((WebView) screen.get().findViewById(R.id.vv)).getLastLoadedUrl();
        // Only the start of the URL is fixed; the query after ? is not asserted.
        assertTrue(url, url.startsWith("http://www.service.example/recruit.php?"));
    }

    @Test
    public void personalPageShowsTheUserAndOpensSettingsDetailsAndAccount() {
        screen = AppDriver.launch(intent(PersonalActivity.class));
        Activity personal = screen.get();
        // The name and masked phones come from PHONE. 13900001111 shows as 139****1111, keeping
        // the first three and last four digits.
        assertEquals("用户1111", text(personal, R.id.tv_accountName));
        assertEquals("139****1111", text(personal, R.id.tv_phone));
        assertEquals("139****1111", text(personal, R.id.tv_account_phone));
        // Each of the three taps must start exactly the screen its started() call names.
        personal.findViewById(R.id.iv_settings).performClick();
        started(SettingActivity.class);
        personal.findViewById(R.id.re_my_info).performClick();
        started(MyDeatilsActivity.class);
        personal.findViewById(R.id.rl_accountQuery).performClick();
        started(AccountenquiryActivity.class);
    }

    @Test
    public void aCourierNearbyAndAnExpressCompanyAreCalledAndACityIsChosen() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        screen = AppDriver.launch(intent(CallExpressActivity.class));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        // simulateLocation gives the GPS provider a fix at 30.2741, 120.1551, and the couriers
        // shown are found around it.
        shadowOf(locations).simulateLocation(here);
        Activity call = screen.get();

        ListView couriers = (ListView) call.findViewById(R.id.lv_courier);
        // The adapter count is 2 more than the rows found, written as 2 + 2 here and as 4 + 2 for
        // the companies.
        assertTrue("the couriers within 500 m", AppDriver.runUntil(() -> couriers.getAdapter() != null && couriers.getAdapter().getCount() == 2 + 2, 10000));
        // Tapping position 1 shows a dialog with the number to call. Its yes button then starts an
        // intent whose data is a tel: URI.
        couriers.performItemClick(couriers.getChildAt(1), 1, 1);
        assertEquals("拨打电话：13700000001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_info)).getText().toString());
        MeTab.tapDialog(R.id.btn_yes);
        assertEquals("tel:13700000001", AppDriver.nextStarted().getDataString());

        ListView companies = (ListView) call.findViewById(R.id.lv_express_company);
        assertTrue(AppDriver.runUntil(() -> companies.getAdapter() != null && companies.getAdapter().getCount() == 4 + 2, 10000));
        // The company at position 2 is called the same way, through the dialog's yes button.
        companies.performItemClick(companies.getChildAt(2), 2, 2);
        MeTab.tapDialog(R.id.btn_yes);
        assertEquals("tel:95311", AppDriver.nextStarted().getDataString());

        call.findViewById(R.id.header_right_iv).performClick();
        // The request is kept so the city list's result can be returned to the call screen.
        Intent request = started(ChangeCityActivity.class);
        Activity cities = AppDriver.launch(request).get();
        ListView list = (ListView) cities.findViewById(R.id.listview_findjlb);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3, 10000));
        // Row 1 of the three cities is picked. After the result returns, the call screen's header
        // shows 南京.
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppDriver.returnResult(screen, request, cities);
        assertEquals("南京", text(call, R.id.header_right_iv));
    }

    @Test
    public void anUnknownExpressCodeKeepsTheSearch() {
        // The code is passed in the exp_code extra, and the back end finds no parcel for it.
        screen = AppDriver.launch(intent(NoSerachResultActivity.class).putExtra("exp_code", "SF1001000009"));
        search(screen.get());
        // awaitAnswers waits up to 10 s for the screen's requests to be answered, so the call
        // count below is final.
        assertTrue(AppDriver.awaitAnswers(10000));
        // Exactly one search call, no new screen started, and the screen stays open so the user
        // can search again.
        assertEquals("searched once", 1, BackEndServer.calls("/cabzoo/app/order/search/byuinfo"));
        assertNull(AppDriver.nextStarted());
        assertFalse(screen.get().isFinishing());
    }

    /** Presses the keyboard's search key in the code field. */
    private static void search(Activity activity) {
        EditText code = (EditText) activity.findViewById(R.id.ed_search);
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The user picks the school in the list's row on the profile screen, which saves it. */
    private static void chooseSchool(int row) {
        // The profile's controller is kept so the school list's result can be returned to it.
        ActivityController<? extends Activity> details = AppDriver.launch(intent(MyDeatilsActivity.class));
        details.get().findViewById(R.id.rl_select_school).performClick();
        Intent request = started(GradenListActivity.class);
        Activity gardens = AppDriver.launch(request).get();
        ListView list = (ListView) gardens.findViewById(R.id.listview);
        // Two schools are listed, so row must be 0 or 1.
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() == 2, 10000));
        list.performItemClick(list.getChildAt(row), row, row);
        AppDriver.returnResult(details, request, gardens);
        // Storing the school is asynchronous, and the user's garden becoming non-null shows the
        // choice was saved.
        assertTrue(AppDriver.runUntil(() -> UserManager.getUserInfo().getGarden() != null, 10000));
    }
}
