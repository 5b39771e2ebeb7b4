/*
 * Logs a user in and opens the Me tab, which shows the account's name. The server is then made to
 * refuse every session, and the main screen is brought back from the background so that it asks
 * again. One refused answer has to open the login screen with KEY_GO_TO_MAIN_PAGE_FLAG set, show
 * the sid_invalid toast and clear the login, and the tab's name must then read as logged out.
 * Started intents are drained twice, after setUp and after the tab has loaded, so awaitStarted
 * only sees the login intent.
 */
package com.drasavia.mobile.module.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;

/** An expired session (code 20012) logs the user out and asks for a new login. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        // Saving the school may start screens of its own; the loop below discards them.
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        AppDriver.settle(200);
        while (AppDriver.nextStarted() != null) {
            // drops what saving the district started
        }
    }

    @Test
    public void anExpiredSessionLogsTheUserOutAndOpensTheLoginScreen() {
        LoggedInUser.logIn("13400004444");
        ActivityController<? extends Activity> main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.get().findViewById(R.id.main_rb_me).performClick();
        TextView name = (TextView) main.get().findViewById(R.id.tv_accountName);
        // The name is filled from the server, 用户 plus the last four digits of the phone; waiting
        // for it proves the session worked before it is expired.
        assertTrue(AppDriver.runUntil(() -> "用户4444".equals(name.getText().toString()), 5000));
        while (AppDriver.nextStarted() != null) {
            // drops what the main screen started
        }

        // From here every call with the old session is refused, and nothing reaches the app until
        // it asks again.
        BackEndServer.expireSessions();
        main.pause().stop();
        // Coming back to the foreground makes the screen reload, and those calls meet the expired
        // session.
        main.restart().start().resume();
        Intent login = AppDriver.awaitStarted(10000);

        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("KEY_GO_TO_MAIN_PAGE_FLAG", false));
        assertEquals(main.get().getString(R.string.sid_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isLoggedIn());
        // The screen's other calls are refused too: their answers are in before it is read.
        assertTrue(AppDriver.awaitAnswers(10000));
        // Once every answer is in, the tab shows the logged-out text instead of the name.
        assertEquals("登录后查看", name.getText().toString());
    }
}
