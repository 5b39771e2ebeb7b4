/*
 * Covers the settings screens, each reached from the Me tab of a fresh login for PHONE: rebinding
 * the phone by SMS code, changing the password, and logging out. The server's SMS codes are read
 * with BackEndServer.smsCode, which stays null until the app has asked for a code; tests poll it
 * before typing. Changes are proved by logging out and logging in again with the new phone or
 * password. The answered rule keeps each test's pending server calls from spilling into the next
 * test.
 */
package com.drasavia.mobile.module.common.ui;

import static com.drasavia.mobile.module.personalcenter.MeTab.started;
import static com.drasavia.mobile.module.personalcenter.MeTab.text;
import static com.drasavia.mobile.module.personalcenter.MeTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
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
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;

/**
 * Settings as the user opens them from the Me tab: changing the bound phone by SMS code, changing
 * the password and logging out (the forced logout of an expired session: SessionExpiryTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The account the tests log in with.
     */
    private static final String PHONE = "13812345678";
    /**
     * A number the account doesn't use, the target of the rebinding.
     */
    private static final String NEW_PHONE = "13900001111";

    /**
     * Kept so the logout test can check the Me tab after settings closes.
     */
    private ActivityController<? extends Activity> main;
    private ActivityController<? extends Activity> settings;

    @Before
    public void setUp() {
        MeTab.freshStart(PHONE);
        main = MeTab.open();
        main.get().findViewById(R.id.rl_settings).performClick();
        // Every test starts on the settings screen.
        settings = AppDriver.launch(started(SettingActivity.class));
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void boundPhoneIsChangedWithTheNewPhonesSmsCode() {
        settings.get().findViewById(R.id.rl_updateBandPhoneNum).performClick();
        Intent request = started(BandPhoneNumActivity.class);
        Activity bind = AppDriver.launch(request).get();
        // The bind screen shows the phone that is bound now.
        assertEquals(PHONE, text(bind, R.id.tv_user_phone_number));

        type(bind, R.id.et_phoneNum, PHONE);
        bind.findViewById(R.id.btn_getcode).performClick();
        // Refused on the screen before any SMS is asked for, so the toast is there at once.
        assertEquals("不能绑定当前手机号", ShadowToast.getTextOfLatestToast());

        type(bind, R.id.et_phoneNum, NEW_PHONE);
        bind.findViewById(R.id.btn_getcode).performClick();
        assertTrue(AppDriver.runUntil(() -> BackEndServer.smsCode(NEW_PHONE) != null, 10000));
        type(bind, R.id.et_code, BackEndServer.smsCode(NEW_PHONE));
        bind.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppDriver.runUntil(bind::isFinishing, 10000));
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // 10017 is the result code the screen returns to settings after a successful change.
        assertEquals(10017, shadowOf(bind).getResultCode());
        assertEquals(NEW_PHONE, UserManager.getUserPhone());

        // The back end now knows the account by the new phone.
        UserManager.logout(settings.get());
        // Logging in with the new number proves the server, not only the cached user, has changed.
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        type(login, R.id.edit_phoneneum, NEW_PHONE);
        type(login, R.id.edit_pwassword, LoggedInUser.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppDriver.runUntil(() -> UserManager.isLoggedIn(), 10000));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheBoundPhoneStays() {
        // Opened directly instead of by a tap, since only the SMS flow is under test.
        Activity bind = AppDriver.launch(new Intent(settings.get(), BandPhoneNumActivity.class)).get();
        type(bind, R.id.et_phoneNum, NEW_PHONE);
        bind.findViewById(R.id.btn_getcode).performClick();
        assertTrue(AppDriver.runUntil(() -> BackEndServer.smsCode(NEW_PHONE) != null, 10000));
        String code = BackEndServer.smsCode(NEW_PHONE);
        // Whichever code the server sent, the one typed differs from it: 111111 when the real code
        // is 000000, and 000000 otherwise.
        type(bind, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        // Cleared so the wait below can only match a toast from this tap.
        ShadowToast.reset();
        bind.findViewById(R.id.btn_ok).performClick();
        // A timeout here shows up as a wrong toast in the next line's assertion.
        AppDriver.runUntil(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        assertEquals(PHONE, UserManager.getUserPhone());
    }

    @Test
    public void passwordIsCheckedThenChangedAndTheNewOneLogsIn() {
        settings.get().findViewById(R.id.rl_updatePassword).performClick();
        Activity change = AppDriver.launch(started(UpdatePasswordActivity.class)).get();
        // Each row is old, new and repeated password, and each must be refused on the screen: an
        // empty old password, a new one equal to the old, and a repeat that doesn't match.
        String[][] cases = {{"", "new456", "new456"}, {"abc123", "abc123", "abc123"}, {"abc123", "new456", "new457"}};
        String[] refusals = {change.getString(R.string.old_pwd_is_not_null), "新密码不能与原密码相同", "两次输入的密码不一致"};
        for (int i = 0; i < cases.length; i++) {
            type(change, R.id.et_oldPwd, cases[i][0]);
            type(change, R.id.et_newPwd, cases[i][1]);
            type(change, R.id.et_newPwdAgain, cases[i][2]);
            change.findViewById(R.id.btn_ok).performClick();
            // Only checks on the screen are involved, so a short settle is enough before reading
            // the toast.
            AppDriver.settle(300);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
        }
        // The fields are valid here, so the server does the checking and turns the old password
        // down.
        type(change, R.id.et_oldPwd, "wrong1");
        type(change, R.id.et_newPwd, "new456");
        type(change, R.id.et_newPwdAgain, "new456");
        change.findViewById(R.id.btn_ok).performClick();
        AppDriver.runUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("the server's refusal", "原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        // Only the old password is retyped; the two new fields still hold new456 from before.
        type(change, R.id.et_oldPwd, LoggedInUser.PASSWORD);
        change.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppDriver.runUntil(change::isFinishing, 10000));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Changing the password leaves the user logged in.
        assertTrue(UserManager.isLoggedIn());

        UserManager.logout(settings.get());
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        type(login, R.id.edit_phoneneum, PHONE);
        // Logging in with the new password proves the server stored it.
        type(login, R.id.edit_pwassword, "new456");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppDriver.runUntil(() -> UserManager.isLoggedIn(), 10000));
    }

    @Test
    public void logoutAsksFirstThenOpensLoginAndTheMeTabShowsLoggedOut() {
        settings.get().findViewById(R.id.btn_user_exit).performClick();
        // Cancelling the confirmation dialog must leave the session untouched.
        MeTab.tapDialog(R.id.btn_cancel);
        assertTrue(UserManager.isLoggedIn());

        settings.get().findViewById(R.id.btn_user_exit).performClick();
        MeTab.tapDialog(R.id.btn_ok);
        // Confirming opens login with the flag that sends the user to the main page afterwards.
        Intent login = started(LoginActivity.class);
        assertTrue(login.getBooleanExtra("KEY_GO_TO_MAIN_PAGE_FLAG", false));
        assertTrue(settings.get().isFinishing());
        assertFalse(UserManager.isLoggedIn());
        // The Me tab behind settings already shows the logged-out text.
        assertEquals("登录后查看", text(main.get(), R.id.tv_accountName));
    }
}
