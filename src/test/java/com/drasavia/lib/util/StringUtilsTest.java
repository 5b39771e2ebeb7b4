/*
 * Drives the login and register screens under Robolectric and reads their toasts to check
 * validation order. It also calls StringUtils directly for the emptiness and emoji rules. The
 * register test asks BackEndServer whether an SMS code was issued, showing that an invalid number
 * never produces a request.
 */
package com.drasavia.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.module.common.ui.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackEndServer;

/**
 * The input checks of the forms: an empty field, a mainland mobile number, and emoji (which the
 * back end cannot store) in names, addresses and remarks.
 */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
    }

    /**
     * The intent is explicit, so AppDriver.launch can build that exact activity.
     */
    private static Activity launch(Class<? extends Activity> type) {
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), type)).get();
    }

    /**
     * Resets toasts first, so a toast from an earlier tap is not mistaken for this one. Returns
     * null if the click shows no toast.
     */
    private static String tap(Activity screen, int button, Object... fieldsAndTexts) {
        ShadowToast.reset();
        // Arguments alternate between view id and text. An odd-length list fails on the last id,
        // which has no text after it.
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            ((EditText) screen.findViewById((Integer) fieldsAndTexts[i])).setText((String) fieldsAndTexts[i + 1]);
        }
        screen.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginChecksThePhoneNumberBeforeThePassword() {
        Activity login = launch(LoginActivity.class);
        // Expected messages come from resources, so the test follows any change to the wording.
        String empty = login.getString(R.string.phone_is_not_null);
        String badPhone = login.getString(R.string.phone_format_fail);
        String noPassword = login.getString(R.string.pwd_is_not_null);
        int phone = R.id.edit_phoneneum;
        int password = R.id.edit_pwassword;

        assertEquals(empty, tap(login, R.id.btn_login, phone, "", password, "abc123"));
        // The rejected numbers are: 10 digits, 12 digits, a second digit of 2, and a number with
        // spaces.
        assertEquals(badPhone, tap(login, R.id.btn_login, phone, "1381234567", password, "abc123"));
        assertEquals(badPhone, tap(login, R.id.btn_login, phone, "138123456789", password, "abc123"));
        assertEquals(badPhone, tap(login, R.id.btn_login, phone, "12812345678", password, "abc123"));
        assertEquals(badPhone, tap(login, R.id.btn_login, phone, "138 1234 567", password, "abc123"));
        // Valid 13x and 19x numbers get past the phone check and fail on the empty password, which
        // shows the phone is checked first.
        assertEquals(noPassword, tap(login, R.id.btn_login, phone, "13812345678", password, ""));
        assertEquals(noPassword, tap(login, R.id.btn_login, phone, "19912345678", password, ""));
    }

    @Test
    public void registerSendsTheSmsCodeOnlyToAValidNumber() {
        Activity register = launch(RegisterActivity.class);
        // The back end would send to any 11 digits starting with 1: the app's own check stops this one.
        assertEquals(register.getString(R.string.phone_format_fail),
                tap(register, R.id.btn_getcode, R.id.edit_phone, "12812345678"));
        // Gives any request that wrongly left half a second to reach the server before checking
        // that no code was stored.
        AppDriver.settle(500);
        assertNull(BackEndServer.smsCode("12812345678"));

        tap(register, R.id.btn_getcode, R.id.edit_phone, "13812345678");
        // Waits up to 10 s for the request to be sent and handled.
        AppDriver.runUntil(() -> BackEndServer.smsCode("13812345678") != null, 10000);
        assertNotNull(BackEndServer.smsCode("13812345678"));
    }

    @Test
    public void emptinessAndEmojiChecks() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // A single space is not empty: only null and "" are.
        assertFalse(StringUtils.isEmpty(" "));

        // Addresses, names and remarks in Chinese with ordinary punctuation pass.
        assertFalse(StringUtils.containsEmoji("北京市海淀区中关村大街1号（3栋-201），张三・李四！"));
        assertFalse(StringUtils.containsEmoji("Room 5, No.12 @home #2"));
        // null counts as free of emoji.
        assertFalse(StringUtils.containsEmoji(null));
        // Pictographs outside the basic plane, and the symbols and keycaps used as emoji, do not.
        assertTrue(StringUtils.containsEmoji("张三😀"));
        assertTrue(StringUtils.containsEmoji("易碎\u2602"));
        // A keycap sequence: a digit, the variation selector U+FE0F, then the combining enclosing
        // keycap U+20E3.
        assertTrue(StringUtils.containsEmoji("1\uFE0F\u20E3号楼"));
        assertTrue(StringUtils.containsEmoji("\u2764\uFE0F"));
    }
}
