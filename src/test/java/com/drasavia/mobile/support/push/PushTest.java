package com.drasavia.mobile.support.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressDetailActivity;
import com.drasavia.mobile.module.common.ui.SettingActivity;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.module.personalcenter.ui.CouponActivity;
import com.drasavia.mobile.module.personalcenter.ui.OrderDetailActivity;
import com.drasavia.mobile.module.personalcenter.ui.PersonalcenterFragment;
import com.drasavia.mobile.module.personalcenter.ui.SystemMsgNewActivity;
import com.drasavia.mobile.utils.UserManager;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.BackEndServer;
import server.Push;

/** Push: the device registers after login, a message opens its screen, logout stops push. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        app = RuntimeEnvironment.getApplication();
        // push() reads the posted notifications back from this manager, and the no-body case
        // counts them.
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void loggingInRegistersTheDevicesPushTokenForTheUser() {
        LoggedInUser.logIn("13700001111");
        // The token only exists once login has gone through registration with the push SDK, so it
        // is read after logIn.
        String token = XGPushConfig.getToken(app);
        assertNotNull(token);
        assertTrue(AppDriver.runUntil(() -> Integer.valueOf(UserManager.getUserId()).equals(Push.userOf(token)), 10000));
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensItsScreen() {
        ActivityController<? extends Activity> main = AppDriver.launch(new Intent(app, MainActivity.class));
        // Type 15002 with id 1 is posted as notification 7.
        Notification shown = push(7, "{\"t\":15002,\"d\":{\"id\":1}}");
        assertEquals("您有新的消息", shadowOf(shown).getContentText().toString());

        // The tap does not target a screen of its own: it sends the running MainActivity back to
        // itself.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Delivering the intent through newIntent reaches the already-running activity, as tapping
        // the notification would; settle then lets the fragment switch run before the check.
        main.newIntent(open);
        AppDriver.settle(300);
        assertShown((FragmentActivity) main.get(), PersonalcenterFragment.class);
    }

    @Test
    public void eachMessageTypeOpensItsOwnScreenEvenWhenTheMainScreenIsClosed() {
        // The main screen is created and fully destroyed first, so every intent below must name
        // its target screen directly instead of relying on MainActivity being alive.
        AppDriver.launch(new Intent(app, MainActivity.class)).pause().stop().destroy();
        Intent notice = open(push(1, "{\"t\":10000,\"d\":{\"id\":5}}"));
        assertEquals(SystemMsgNewActivity.class.getName(), notice.getComponent().getClassName());
        // Opening a notice message also sets this stored flag.
        assertTrue(PreferenceUtils.getBoolean(app, "msg_center_notice", false));

        Intent coupons = open(push(2, "{\"t\":15000,\"d\":{\"id\":6,\"c\":4}}"));
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());
        // The mask keeps only the upper 16 bits, where the FLAG_ACTIVITY_* flags live (CLEAR_TOP
        // 0x04000000, SINGLE_TOP 0x20000000), so any other activity flag set on the intent, such
        // as NEW_TASK, makes the values differ.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, coupons.getFlags() & 0xffff0000);
        // The "c" of 4 in the details is stored as the usable coupon count.
        assertEquals(4, PreferenceUtils.getInt(app, "usable_coupon_count", 0));

        Intent order = open(push(3, "{\"t\":15001,\"d\":{\"id\":20001}}"));
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The numeric id 20001 from the message arrives as the string "20001" in the order bean
        // passed to the detail screen.
        assertEquals("20001", ((OrderDetailBean) order.getSerializableExtra("KEY_ORDER_DETAIL")).id);

        Intent goods = open(push(4, "{\"t\":10001,\"d\":{\"id\":101,\"t\":1}}"));
        // Goods messages are opened by action and not by class, with the goods id carried as an
        // int extra.
        assertEquals("com.drasavia.mobile.action.COMMODITY_DETAIL", goods.getAction());
        assertEquals(101, goods.getIntExtra("goods_id", 0));

        // No body: nothing to open, nothing shown.
        notifications.cancelAll();
        // cancelAll above clears the notifications from the four earlier messages, so any
        // notification counted here can only come from this wrapper, which has no "b".
        send("{\"m\":9,\"n\":1,\"t\":\"x\"}");
        assertEquals(0, notifications.getActiveNotifications().length);
    }

    @Test
    public void aSystemNoticeWithoutDetailsStillShowsANotificationThatOpensTheNotices() {
        // A plain system notice arrives with no "d" details: the user still gets a notification that opens the notices.
        Intent notice = open(push(8, "{\"t\":10000}"));
        assertEquals(SystemMsgNewActivity.class.getName(), notice.getComponent().getClassName());
        // A missing "d" still sets the same notice flag as a full notice message.
        assertTrue(PreferenceUtils.getBoolean(app, "msg_center_notice", false));
    }

    @Test
    public void aParcelMessageOpensTheParcelAndRefreshesHowManyWait() {
        LoggedInUser.logIn("13900001111");
        // The user starts with nothing waiting, so the later count of 3 can only come from a
        // refresh triggered by the parcel message.
        assertEquals(0, UserManager.getUnpickCount());
        Intent parcel = open(push(5, "{\"t\":11001,\"d\":{\"id\":1,\"o\":5001}}"));
        assertEquals(ReceiveExpressDetailActivity.class.getName(), parcel.getComponent().getClassName());
        // The order number "o" (5001) is passed as a String extra, not an int.
        assertEquals("5001", parcel.getStringExtra("ORDER_ID"));
        assertTrue("three parcels wait", AppDriver.runUntil(() -> UserManager.getUnpickCount() == 3, 10000));
    }

    @Test
    public void loggingOutUnregistersPush() {
        LoggedInUser.logIn("13700001111");
        Activity settings = AppDriver.launch(new Intent(app, SettingActivity.class)).get();
        // Broadcasts sent before logout are cleared, so only those caused by the exit button are
        // checked below.
        shadowOf(app).clearBroadcastIntents();
        settings.findViewById(R.id.btn_user_exit).performClick();
        // Logout asks for confirmation in a dialog; the second click confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // settle gives the logout work 300 ms to send the unregister feedback broadcast before the
        // scan.
        AppDriver.settle(300);
        boolean unregistered = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // A match needs both the feedback action and the unregister code; |= keeps the flag
            // true once any broadcast matches.
            unregistered |= XGPushBaseReceiver.ACTION_FEEDBACK.equals(sent.getAction())
                    && sent.getIntExtra(XGPushBaseReceiver.EXTRA_FEEDBACK, 0) == XGPushBaseReceiver.FEEDBACK_UNREGISTER;
        }
        assertTrue("push unregistered", unregistered);
        // Logging out also clears the stored user info.
        assertNull(UserManager.getUserInfo());
    }

    /** Delivers a push message with this id and body as the push SDK does, and returns the notification shown. */
    private Notification push(int id, String body) {
        // The wrapper's "m" is the message id, which the test expects to come back as the
        // notification id; "t" is the title text and the body goes under "b" as a raw JSON object,
        // not a quoted string.
        send("{\"m\":" + id + ",\"n\":3,\"t\":\"您有新的消息\",\"b\":" + body + "}");
        for (android.service.notification.StatusBarNotification shown : notifications.getActiveNotifications()) {
            if (shown.getId() == id) {
                return shown.getNotification();
            }
        }
        // Reached when the app posted nothing under this id, for example for a body it ignores.
        throw new AssertionError("no notification " + id);
    }

    private void send(String customContent) {
        // setPackage keeps the broadcast within the app's own receivers.
        Intent message = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName());
        message.putExtra("title", "校园生活");
        message.putExtra("content", "您有新的消息");
        message.putExtra("custom_content", customContent);
        app.sendBroadcast(message);
        // The 200 ms gives the receiver time to parse the message and post its notification before
        // the caller looks for it.
        AppDriver.settle(200);
    }

    private static Intent open(Notification shown) {
        // Every pushed notification must dismiss itself when tapped.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    private static void assertShown(FragmentActivity activity, Class<?> shown) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Null entries in the support fragment list are skipped, and every visible fragment
            // must be of the expected class; with no visible fragment the check passes.
            if (fragment != null && !fragment.isHidden()) {
                assertEquals(shown, fragment.getClass());
            }
        }
    }
}
