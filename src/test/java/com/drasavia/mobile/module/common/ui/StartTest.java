/*
 * Starts the app the way the launcher does and follows the splash screen to the next one: the
 * guide on a first launch, the main screen once the guide is marked as seen for this version code.
 * startFromLauncher returns the splash's next intent, so each test launches it itself and checks
 * it. On the main screen each tab is tapped in turn, and assertShown checks that exactly one
 * fragment is visible and that it is the tab's own. Another test checks that the application holds
 * the signing key and that AppConstants.GreetingText holds the same value.
 */
package com.drasavia.mobile.module.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.drasavia.lib.util.AppUtils;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.categroy.ui.CategroyFragment;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.home.first.HomeFragment;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.personalcenter.ui.PersonalcenterFragment;
import com.drasavia.mobile.module.shoppingcart.ui.ShoppingCartFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackEndServer;

/** The start: splash, then the guide on a first launch or the main screen later, and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** What the test's screens asked for is answered in the test, not in the next one. */
    @Rule
    public final TestRule answered = AppDriver.answersAwaited();

    /**
     * Waits up to 15 s because the splash moves on by itself; a null intent fails the test at
     * once.
     */
    private Intent startFromLauncher() {
        AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, AppStart.class));
        Intent next = AppDriver.awaitStarted(15000);
        assertNotNull("the splash moves on", next);
        return next;
    }

    @Test
    public void appLoadsTheSigningKeyFromItsNativeLibrary() {
        // The expected key is read from the JLB_MD5_KEY environment variable of the test run.
        String key = System.getenv("JLB_MD5_KEY");
        assertTrue(app instanceof JlbApp);
        assertEquals(key == null ? "" : key, JlbApp.getMD5Key());
        assertEquals(JlbApp.getMD5Key(), AppConstants.GreetingText);
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseLastPageEntersTheApp() {
        Intent guide = startFromLauncher();
        assertEquals(FirstRunActivity.class.getName(), guide.getComponent().getClassName());
        Activity activity = AppDriver.launch(guide).get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The experience button is tapped on the guide's last page, at index count - 1.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        activity.findViewById(R.id.bt_experience).performClick();
        Intent main = AppDriver.awaitStarted(1000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The guide closes once the main screen has been started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchOpensTheMainScreenOnHomeAndEachTabShowsItsFragment() {
        // The preference key is the version code as a string; setting it to true marks the guide
        // as seen, so the splash goes to the main screen.
        PreferenceUtils.putBoolean(app, AppUtils.getVersionCode(app) + "", true);
        Intent main = startFromLauncher();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) AppDriver.launch(main).get();
        assertShown(activity, HomeFragment.class);
        // The last tap goes back to home, which checks that the first fragment can be shown again
        // after the others.
        int[] tabs = {R.id.main_rb_categroy, R.id.main_fl_shoppingCart, R.id.main_rb_me, R.id.main_rb_home};
        Class<?>[] fragments = {CategroyFragment.class, ShoppingCartFragment.class, PersonalcenterFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Fragment switches are carried out asynchronously, so the test settles before
            // counting.
            AppDriver.settle(200);
            assertShown(activity, fragments[i]);
        }
    }

    /**
     * Fails if any visible fragment is of another class, or if the number visible isn't exactly
     * one; null slots in the manager's list are skipped.
     */
    private static void assertShown(FragmentActivity activity, Class<?> shown) {
        int visible = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment != null && !fragment.isHidden()) {
                visible++;
                assertEquals(shown, fragment.getClass());
            }
        }
        assertEquals(1, visible);
    }
}
