/*
 * Robolectric tests that drive the Me tab through MeTab and AppDriver. Each test starts from
 * MeTab.freshStart with one phone number, opens the tab and clicks a row. It then checks the
 * intent that started(...) returns for the named screen, or launches that intent with
 * AppDriver.launch and reads the screen. Screens that load data are polled with AppDriver.runUntil
 * or awaitAnswers under a time limit in milliseconds. The answered rule ties each screen's awaited
 * answers to the test that asked for them.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import static com.drasavia.mobile.module.personalcenter.MeTab.started;
import static com.drasavia.mobile.module.personalcenter.MeTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressActivityNew;
import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.module.common.ui.WebActivity;
import com.drasavia.mobile.module.personalcenter.MeTab;
import com.drasavia.mobile.utils.UserManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Me tab as the user meets it: its dashboard from the back end, the logged-out state and its
 * login gate, and the entries that open the help centre, the message centre, sharing, customer
 * service and the parcels.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Shared by every test; the dashboard's account name 用户5678 carries this number's last four
     * digits (13812345678 → 5678).
     */
    private static final String PHONE = "13812345678";

    @Before
    public void setUp() {
        // Every test relies on this starting state: the dashboard figures and the login gate both
        // assume this user is logged in when the tab opens.
        MeTab.freshStart(PHONE);
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void dashboardShowsTheUserAndTheBackEndsCounters() {
        // open() yields a controller; only its activity is needed here because the dashboard is
        // read once, with no lifecycle change.
        Activity main = MeTab.open().get();
        assertEquals("用户5678", text(main, R.id.tv_accountName));
        // The coupon count comes from the back end's answer for this user, so a different fixture
        // changes this figure.
        assertEquals("two welcome coupons", "2", text(main, R.id.tv_couponCount));
        assertEquals("0.00", text(main, R.id.tv_balance));
        assertEquals("0", text(main, R.id.tv_collectedProductsCount));
        // With nothing awaiting payment, the reminder must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, main.findViewById(R.id.tv_wait_to_pay_remind).getVisibility());
        // The clock text changes from run to run, so only its presence is checked.
        assertFalse(text(main, R.id.tv_currentTime).isEmpty());
    }

    @Test
    public void loggedOutTheTabAsksForLoginBeforeAnyGatedEntry() {
        // The controller is kept, not just the activity, so the tab can be driven through a stop
        // and restart below.
        ActivityController<? extends Activity> tab = MeTab.open();
        Activity main = tab.get();
        UserManager.logout(main);
        // Logging out from the open tab is expected to start the login screen straight away.
        started(LoginActivity.class);
        // Back from the login screen without logging in.
        tab.pause().stop();
        // Restarting and resuming the tab is what makes it refresh for a logged-out user;
        // awaitAnswers waits up to 10000 ms for what that refresh asked for, otherwise the old
        // user's name could still be on screen.
        tab.restart().start().resume();
        assertTrue(AppDriver.awaitAnswers(10000));
        assertEquals("登录后查看", text(main, R.id.tv_accountName));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_unlogin).getVisibility());
        assertEquals("0", text(main, R.id.tv_couponCount));
        // The check sits inside the loop, so each of the five gated rows must start the login
        // screen on its own, and a failure names the row at fault.
        for (int gated : new int[] {R.id.rl_myAccount, R.id.ll_balance, R.id.rl_collectedProducts, R.id.rl_msgCenter, R.id.rl_settings}) {
            main.findViewById(gated).performClick();
            started(LoginActivity.class);
        }
    }

    @Test
    public void helpCentreListsTheCategoriesAndOpensAQuestion() {
        MeTab.open().get().findViewById(R.id.rl_helpCenter).performClick();
        // The help screen is launched from the intent the click started; its pull-to-refresh
        // wrapper yields the inner ExpandableListView.
        HelpCenterActivity help = (HelpCenterActivity) AppDriver.launch(started(HelpCenterActivity.class)).get();
        ExpandableListView list = help.lv_help_enter.getRefreshableView();
        // The adapter is set only once the categories have loaded, so nothing is read from the
        // list before this poll succeeds.
        assertTrue(AppDriver.runUntil(() -> list.getExpandableListAdapter() != null, 10000));
        assertEquals("3 categories and 6 questions", 9, list.getExpandableListAdapter().getGroupCount());
        View category = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertEquals("#账户与登录#", ((TextView) category.findViewById(R.id.tv_distributionPhone)).getText().toString());

        // Flat position 1 with id 1 opens WebActivity, whose url ends in that same id, /help/1.
        list.performItemClick(null, 1, 1);
        Intent page = started(WebActivity.class);
        assertEquals("忘记密码怎么办", page.getStringExtra("title"));
        assertEquals("https://web.shop.example/optimus/h5/help/1", page.getStringExtra("url"));
        // The group at packed position 3 is clicked through its flat position; that click starts
        // nothing, so nextStarted returns null.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(3)), 3);
        assertEquals(null, AppDriver.nextStarted());
    }

    @Test
    public void messageCentreShowsTheDistrictsNoticesPageByPage() {
        MeTab.open().get().findViewById(R.id.rl_msgCenter).performClick();
        SystemMsgNewActivity messages = (SystemMsgNewActivity) AppDriver.launch(started(SystemMsgNewActivity.class)).get();
        // Ten rows is the first page, so the poll waits for exactly 10 rather than for any rows.
        assertTrue(AppDriver.runUntil(() -> messages.adapter.getCount() == 10, 10000));
        View first = messages.adapter.getView(0, null, messages.listView.getRefreshableView());
        assertEquals("新学期零食节开幕", ((TextView) first.findViewById(R.id.tv_msgTitle)).getText().toString());
        // The click goes to the row's ll_root view; the notice opens in WebActivity with a url
        // ending in its id, 12.
        first.findViewById(R.id.ll_root).performClick();
        assertEquals("https://web.shop.example/optimus/h5/notice/12", started(WebActivity.class).getStringExtra("url"));

        // Pulling up loads page 2: the eleventh notice of district 1 (one of the twelve is for district 2).
        MeTab.pullUp(messages.listView);
        assertTrue(AppDriver.runUntil(() -> messages.adapter.getCount() == 11, 10000));
        // Pulling down loads page 1 again in place of the list.
        MeTab.pullDown(messages.listView);
        // Getting back exactly 10 from 11 shows that page 1 replaced the list rather than being
        // appended to it.
        assertTrue(AppDriver.runUntil(() -> messages.adapter.getCount() == 10, 10000));
    }

    @Test
    public void shareOffersTheAppsTextToTheSharingApps() {
        MeTab.open().get().findViewById(R.id.rl_share).performClick();
        // The share row starts a chooser, not the send intent itself, so the SEND intent is read
        // out of the chooser's EXTRA_INTENT.
        Intent chooser = AppDriver.awaitStarted(3000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is three lines joined by \n: the app name, a line of invitation and the
        // link.
        assertEquals("校园生活\n校园生活，购物取件都方便，快来一起用吧！\nhttps://web.shop.example/", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void customerServiceChatsInQqOrElseOffersTheHotline() {
        Activity main = MeTab.open().get();
        // With checkActivities(true), Robolectric fails a startActivity that no registered
        // activity resolves, so the call intent is registered before the click.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the dialer resolves at first, so QQ counts as absent and the hotline dialog is
        // expected.
        install(new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000")), "com.android.phone");
        main.findViewById(R.id.rl_customerService).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertNotNull("no QQ: the hotline is offered", call);
        assertEquals("拨打电话 4000000000 ？", ((TextView) call.findViewById(R.id.tv_msg)).getText().toString());
        // Tapping OK in the dialog must start an ACTION_CALL whose data matches the registered
        // tel: intent.
        MeTab.tapDialog(R.id.btn_ok);
        Intent dial = AppDriver.awaitStarted(3000);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // Registering an activity for the chat url makes QQ count as installed for the second
        // click.
        install(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=1000000001")), "com.tencent.mobileqq");
        // The first dialog is cleared, so a null getLatestDialog afterwards proves the second
        // click showed none.
        ShadowDialog.reset();
        main.findViewById(R.id.rl_customerService).performClick();
        Intent chat = AppDriver.awaitStarted(3000);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=1000000001", chat.getDataString());
        assertEquals("QQ installed: no hotline dialog", null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void myParcelsOpensTheParcelsScreen() {
        MeTab.open().get().findViewById(R.id.rl_myExpress).performClick();
        ActivityController<? extends Activity> parcels = AppDriver.launch(started(ReceiveExpressActivityNew.class));
        // A false isFinishing shows the parcels screen did not close itself right after launch.
        assertFalse(parcels.get().isFinishing());
        // Clears any toast the parcels screen left behind.
        ShadowToast.reset();
    }

    /**
     * Registers a made-up activity in the shadow package manager so that this exact intent
     * resolves to packageName, e.g. com.android.phone with the activity com.android.phone.Main.
     */
    private static void install(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
