/*
 * Drives the register screen and then the login screen with one phone number and PASSWORD, so a
 * test starts from a session the app saved itself. Each step clicks real views, then waits up to
 * ten seconds with AppDriver.runUntil for the asynchronous answer: the SMS code reaching
 * BackEndServer, the register screen finishing, and the login screen finishing with UserManager
 * reporting a login. BackEndServer must already be started and reset.
 */
package com.drasavia.mobile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.module.common.ui.RegisterActivity;
import com.drasavia.mobile.utils.UserManager;

import org.robolectric.RuntimeEnvironment;

import server.BackEndServer;

/**
 * "A logged-in user" for tests of the jobs behind a login: registers the phone with the back-end
 * stand-in through the app's register screen (the SMS code read from the stand-in, as the user reads
 * the SMS) and logs in through the login screen, which saves the session as the app does.
 */
public final class LoggedInUser {

    public static final String PASSWORD = "abc123";

    private LoggedInUser() {
    }

    public static void logIn(String phone) {
        Activity register = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).get();
        type(register, R.id.edit_phone, phone);
        register.findViewById(R.id.btn_getcode).performClick();
        // The code field is filled only once the server holds a code for this phone. Reading it
        // straight after the click could get null.
        assertTrue("SMS code sent", AppDriver.runUntil(() -> BackEndServer.smsCode(phone) != null, 10000));
        type(register, R.id.edit_code, BackEndServer.smsCode(phone));
        type(register, R.id.edit_pwassword, PASSWORD);
        register.findViewById(R.id.btn_register).performClick();
        // A finishing register screen is the only success signal. A refused registration fails
        // here after the ten-second wait.
        assertTrue("registered", AppDriver.runUntil(register::isFinishing, 10000));

        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        type(login, R.id.edit_phoneneum, phone);
        type(login, R.id.edit_pwassword, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // Waits for both the screen closing and UserManager holding the session, so the steps
        // after this see the saved login.
        assertTrue("logged in", AppDriver.runUntil(() -> login.isFinishing() && UserManager.isLoggedIn(), 10000));
        // What logging in sends on (the guest cart's transfer, the push registration) is answered.
        assertTrue(AppDriver.awaitAnswers(10000));
        // The loop ends only because each nextStarted call takes one intent off AppDriver's queue.
        // The caller's next awaitStarted then sees only what its own steps start.
        while (AppDriver.nextStarted() != null) {
            // drops what the two screens started (the main screen after login)
        }
    }

    /**
     * The id must name an EditText on that screen; any other view type throws ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
