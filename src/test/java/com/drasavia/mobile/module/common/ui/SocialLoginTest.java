package com.drasavia.mobile.module.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;

/**
 * Logging in with WeChat, QQ or Weibo (and so binding a phone to a new social account): no social
 * app or sign-in service is here, so sign-in is refused and the user stays on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
    }

    @Test
    public void socialSignInIsRefusedAndTheUserStaysLoggedOutOnTheLoginScreen() {
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        login.findViewById(R.id.rl_login_weixin).performClick();
        assertEquals(login.getString(R.string.wx_has_not_installed), ShadowToast.getTextOfLatestToast());

        for (int platform : new int[] {R.id.rl_login_qq, R.id.rl_login_sina}) {
            login.findViewById(platform).performClick();
            AppDriver.settle(500);
        }
        assertNull("no phone binding is asked for", AppDriver.nextStarted());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLoggedIn());
        assertNull(UserManager.getSocialInfo());
    }
}
