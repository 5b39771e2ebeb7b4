/*
 * Robolectric tests of two screens that show fixed content: the user agreement opened from the
 * register screen, and the about page opened from the settings. Each screen is reached by clicking
 * and then launching the intent that the click started. setUp starts and resets the back end and
 * saves district 1. It then settles and empties the queue of started intents, so started() sees
 * only what the test itself triggers. The rule has a test's screens get their awaited requests
 * answered within that test.
 */
package com.drasavia.mobile.module.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.personalcenter.MeTab;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackEndServer;

/** The user agreement from the register screen, and the about page from the settings. */
@RunWith(RobolectricTestRunner.class)
public class AgreementAndAboutTest {

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        // Runs 200 ms of pending work first, so whatever saving the district starts is already
        // queued before the queue is drained.
        AppDriver.settle(200);
        while (AppDriver.nextStarted() != null) {
            // drops what saving the district started
        }
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    @Test
    public void theRegisterScreensProtocolLinkShowsTheUserAgreement() throws Exception {
        Activity register = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).get();
        register.findViewById(R.id.tv_protocol).performClick();
        Activity protocol = AppDriver.launch(started(ProtocolActivity.class)).get();

        assertEquals(protocol.getString(R.string.protocol), text(protocol, R.id.header_middle_title));
        // The expected text is read from the same asset the screen shows, so the test follows the
        // file's contents and fixes only how it starts.
        String agreement = StringUtils.readStream(protocol.getAssets().open("protocol.txt"));
        assertTrue(agreement.startsWith("用户协议"));
        assertEquals(agreement, text(protocol, R.id.tv_protocol));
        // The header's left icon is the back button, and it finishes the screen.
        protocol.findViewById(R.id.header_left_iv).performClick();
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void settingsOpenTheAboutPageWithTheAppsVersion() throws Exception {
        // A login is needed before the Me tab, which leads to the settings.
        LoggedInUser.logIn("13300005555");
        MeTab.open().get().findViewById(R.id.rl_settings).performClick();
        Activity settings = AppDriver.launch(started(SettingActivity.class)).get();
        settings.findViewById(R.id.rl_about).performClick();
        Activity about = AppDriver.launch(started(AboutActivity.class)).get();

        assertEquals(about.getString(R.string.about), text(about, R.id.header_middle_title));
        assertTrue(text(about, R.id.tv_about).startsWith("关于我们"));
        assertEquals("V1.0", text(about, R.id.tv_version));
    }

    private static Intent started(Class<? extends Activity> type) {
        // Waits up to 3 s for the next started intent and fails unless it targets the given class.
        // The intent is returned so the caller can launch it.
        Intent intent = AppDriver.awaitStarted(3000);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
