/*
 * Drives the login screen's social buttons against BackEndServer. The first test taps each
 * platform without having signed anyone in, and the user must stay logged out. The second signs in
 * a QQ identity through UMShareAPI.setNextSignInForTest, which sends the app to the register
 * screen to bind a phone by SMS code. Once the register screen's result is back on the login
 * screen, a second QQ sign-in with the same identity logs straight in. The answered rule keeps
 * pending answers inside the test that caused them.
 */
package com.drasavia.mobile.module.common.ui;

import static com.drasavia.mobile.module.personalcenter.MeTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.UserManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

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
 * Logging in with WeChat, QQ or Weibo: the sign-in service's stand-in refuses unless the test's own
 * call signs the user in; the back end logs in an identity bound to a phone, and for one not bound
 * yet the register screen binds a phone to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    /**
     * The phone bound to the QQ identity; the last assertion reads it back from the logged-in
     * user.
     */
    private static final String PHONE = "13812340000";

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void socialSignInIsRefusedAndTheUserStaysLoggedOutOnTheLoginScreen() {
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        login.findViewById(R.id.rl_login_weixin).performClick();
        // The WeChat button refuses on the spot with a toast, without trying a sign-in.
        assertEquals(login.getString(R.string.wx_has_not_installed), ShadowToast.getTextOfLatestToast());

        for (int platform : new int[] {R.id.rl_login_qq, R.id.rl_login_sina}) {
            login.findViewById(platform).performClick();
            // Gives each refused sign-in time to come back before anything is checked.
            AppDriver.settle(500);
        }
        // No screen was started, so the register screen was never asked for.
        assertNull("no phone binding is asked for", AppDriver.nextStarted());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLoggedIn());
        // A refused sign-in keeps no social identity either.
        assertNull(UserManager.getSocialInfo());
    }

    @Test
    public void anUnboundIdentityBindsAPhoneAndThenLogsIn() {
        // The controller is kept so the register screen's result can be returned to this same
        // login screen.
        ActivityController<? extends Activity> controller = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Activity login = controller.get();
        // The next QQ sign-in gives this id and name; it is set before each tap.
        UMShareAPI.setNextSignInForTest(SHARE_MEDIA.QQ, "qq-10001", "小明");
        login.findViewById(R.id.rl_login_qq).performClick();
        Intent bind = AppDriver.awaitStarted(10000);
        assertEquals(RegisterActivity.class.getName(), bind.getComponent().getClassName());
        // An identity with no phone yet isn't logged in; the app goes to register instead.
        assertFalse(UserManager.isLoggedIn());

        Activity register = AppDriver.launch(bind).get();
        type(register, R.id.edit_phone, PHONE);
        register.findViewById(R.id.btn_getcode).performClick();
        // The code only exists once the server has received the request, hence the poll.
        assertTrue("SMS code sent", AppDriver.runUntil(() -> BackEndServer.smsCode(PHONE) != null, 10000));
        type(register, R.id.edit_code, BackEndServer.smsCode(PHONE));
        type(register, R.id.edit_pwassword, "abc123");
        register.findViewById(R.id.btn_register).performClick();
        // Finishing the register screen means the server bound the phone to the identity.
        assertTrue("phone bound", AppDriver.runUntil(register::isFinishing, 10000));
        AppDriver.returnResult(controller, bind, register);

        // The same identity as before, now bound to PHONE.
        UMShareAPI.setNextSignInForTest(SHARE_MEDIA.QQ, "qq-10001", "小明");
        login.findViewById(R.id.rl_login_qq).performClick();
        // Both must hold: the login screen closes and the session exists.
        assertTrue("logged in", AppDriver.runUntil(() -> login.isFinishing() && UserManager.isLoggedIn(), 10000));
        assertEquals(PHONE, UserManager.getUserInfo().getPhone());
    }
}
