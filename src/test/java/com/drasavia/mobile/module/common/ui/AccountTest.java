/*
 * Walks through registering, logging in, refused input and a password reset by tapping the app's
 * own screens, with BackEndServer issuing the SMS codes and answers. A screen asked for by a tap
 * does not open by itself. started reads the intent the app sent and checks its target, and the
 * test launches it with AppDriver.launch, using returnResult where a screen hands data back. setUp
 * resets the server and saves a school, and the answersAwaited rule requires each test's requests
 * to be answered before it ends.
 */
package com.drasavia.mobile.module.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.utils.UserManager;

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
 * Accounts as a user meets them: registering with an SMS code, logging in, a refused login and a
 * password reset, through the app's own screens and the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String PHONE = "13812345678";

    @Before
    public void setUp() {
        // The server is reset before each test, so every test registers PHONE anew without meeting
        // an earlier registration.
        BackEndServer.start();
        BackEndServer.reset();
        // A district is saved, so the home tab does not ask for one.
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void newUserRegistersThenLogsInAndTheMeTabShowsTheNickname() {
        // Until the user logs in, the me tab shows need_login as the account name.
        ActivityController<? extends Activity> main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.get().findViewById(R.id.main_rb_me).performClick();
        AppDriver.settle(300);
        TextView name = (TextView) main.get().findViewById(R.id.tv_accountName);
        assertEquals(main.get().getString(R.string.need_login), name.getText().toString());

        main.get().findViewById(R.id.bt_login).performClick();
        Intent loginRequest = started(LoginActivity.class);
        // The main screen is paused and stopped while login is in front. The later restart, start
        // and resume then take the path that reloads the user centre.
        main.pause().stop();
        ActivityController<? extends Activity> login = AppDriver.launch(loginRequest);

        login.get().findViewById(R.id.btn_register).performClick();
        Intent registerRequest = started(RegisterActivity.class);
        Activity register = AppDriver.launch(registerRequest).get();
        register(register, PHONE, "abc123");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Delivers the register screen's result for registerRequest to the login screen, which
        // fills its phone field from it.
        AppDriver.returnResult(login, registerRequest, register);
        // The register screen hands the phone number back to the login screen.
        assertEquals(PHONE, text(login.get(), R.id.edit_phoneneum));

        type(login.get(), R.id.edit_pwassword, "abc123");
        // Toasts are cleared before logging in, so the assertNull at the end only sees toasts
        // raised after this point.
        ShadowToast.reset();
        login.get().findViewById(R.id.btn_login).performClick();
        assertTrue("login screen closes", AppDriver.runUntil(login.get()::isFinishing, 10000));
        assertTrue(UserManager.isLoggedIn());

        main.restart().start().resume();
        // Waits for the requests of the resumed main screen. The nickname shown here is 用户5678,
        // ending in the phone's last four digits.
        assertTrue(AppDriver.awaitAnswers(10000));
        assertEquals("用户5678", name.getText().toString());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.rl_userInfo).getVisibility());
        // The calls that follow a login (the district, the user centre) raise no error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
        // The account is registered first, so the refusal is about the password and not an unknown
        // phone.
        register(AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).get(), PHONE, "abc123");
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        type(login, R.id.edit_phoneneum, PHONE);
        type(login, R.id.edit_pwassword, "wrong123");
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        // Waits for any toast. The server's msg is shown as it is, and the login screen stays
        // open.
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void loginInputIsCheckedBeforeAnythingIsSent() {
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        // Each pair is a phone and a password with one fault: empty phone, a seven-digit phone,
        // empty password, a password with '!'. expected[i] is the toast for cases[i]. No case may
        // close the screen or log anyone in.
        String[][] cases = {{"", "abc123"}, {"1381234", "abc123"}, {PHONE, ""}, {PHONE, "a!b"}};
        String[] expected = {
                login.getString(R.string.phone_is_not_null),
                login.getString(R.string.phone_format_fail),
                login.getString(R.string.pwd_is_not_null),
                login.getString(R.string.password_input_error),
        };
        for (int i = 0; i < cases.length; i++) {
            type(login, R.id.edit_phoneneum, cases[i][0]);
            type(login, R.id.edit_pwassword, cases[i][1]);
            login.findViewById(R.id.btn_login).performClick();
            // A fixed 300 ms settle instead of waiting on a toast: toasts are not reset between
            // cases, so the previous case's toast would end such a wait at once.
            AppDriver.settle(300);
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void registeringRefusesAWrongCodeAndARegisteredPhone() {
        Activity register = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).get();
        type(register, R.id.edit_phone, PHONE);
        register.findViewById(R.id.btn_getcode).performClick();
        // The code button is disabled after a send; waiting for that shows the request went
        // through.
        assertTrue("the code button waits", AppDriver.runUntil(() -> !register.findViewById(R.id.btn_getcode).isEnabled(), 10000));
        // The issued code is read so that a wrong code surely differs from it: 111111 if the code
        // is 000000, otherwise 000000.
        String code = BackEndServer.smsCode(PHONE);

        // A wrong code: the server's message, the screen stays.
        type(register, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.edit_pwassword, "abc123");
        ShadowToast.reset();
        register.findViewById(R.id.btn_register).performClick();
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());

        // The right code still registers.
        type(register, R.id.edit_code, code);
        register.findViewById(R.id.btn_register).performClick();
        // Only the code field is corrected and the password is kept; the registration now succeeds
        // and the screen closes.
        assertTrue(AppDriver.runUntil(register::isFinishing, 10000));

        // A second registration of that phone: told so, no code, the button stays usable.
        Activity again = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).get();
        type(again, R.id.edit_phone, PHONE);
        ShadowToast.reset();
        again.findViewById(R.id.btn_getcode).performClick();
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(again.getString(R.string.register_no), ShadowToast.getTextOfLatestToast());
        // For an already registered phone the server holds no SMS code, and the code button stays
        // enabled for another try.
        assertNull(BackEndServer.smsCode(PHONE));
        assertTrue(again.findViewById(R.id.btn_getcode).isEnabled());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndTheNewOneLogsIn() {
        register(AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).get(), PHONE, "abc123");
        ActivityController<? extends Activity> login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.get().findViewById(R.id.tv_login_forger_pwassword).performClick();
        // The forget screen is launched from the intent the login screen sent, while the login
        // screen itself stays open for the checks afterwards.
        Activity forget = AppDriver.launch(started(ForgetPwasswordActivity.class)).get();

        type(forget, R.id.edit_phone, PHONE);
        forget.findViewById(R.id.btn_getcode).performClick();
        assertTrue(AppDriver.runUntil(() -> BackEndServer.smsCode(PHONE) != null, 10000));
        type(forget, R.id.edit_forgotten_code, BackEndServer.smsCode(PHONE));
        type(forget, R.id.edit_forgotten_pwassword, "new456");
        forget.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppDriver.runUntil(forget::isFinishing, 10000));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        type(login.get(), R.id.edit_phoneneum, PHONE);
        type(login.get(), R.id.edit_pwassword, "abc123");
        login.get().findViewById(R.id.btn_login).performClick();
        // Waits for this exact text because the reset's success toast is still the latest one;
        // waiting for any toast would end at once.
        AppDriver.runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("the old password is gone", "密码错误", ShadowToast.getTextOfLatestToast());

        // Only the password is retyped; the phone typed before is still in the field.
        type(login.get(), R.id.edit_pwassword, "new456");
        login.get().findViewById(R.id.btn_login).performClick();
        assertTrue(AppDriver.runUntil(login.get()::isFinishing, 10000));
        assertTrue(UserManager.isLoggedIn());
    }

    /** Fills the register screen as a user does: phone, get code, the code from the SMS, password, submit. */
    private static void register(Activity register, String phone, String password) {
        type(register, R.id.edit_phone, phone);
        register.findViewById(R.id.btn_getcode).performClick();
        // Waits up to 10000 ms until the server holds a code for the phone, then types that code.
        // The register screen closing is taken as success.
        assertTrue("SMS code sent", AppDriver.runUntil(() -> BackEndServer.smsCode(phone) != null, 10000));
        type(register, R.id.edit_code, BackEndServer.smsCode(phone));
        type(register, R.id.edit_pwassword, password);
        register.findViewById(R.id.btn_register).performClick();
        assertTrue("register screen closes", AppDriver.runUntil(register::isFinishing, 10000));
    }

    private static Intent started(Class<? extends Activity> type) {
        // Waits up to 3000 ms for the next activity start and fails unless it targets type. The
        // intent is returned so the caller can launch it.
        Intent intent = AppDriver.awaitStarted(3000);
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads a field's current text, such as the phone that the register result put into the login
     * screen.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
