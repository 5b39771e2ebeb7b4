/*
 * Runs the whole app from its launcher activity as a single Robolectric test. The loop follows
 * each activity the app starts: it shows it, saves a screenshot and handles the guide and main
 * screens, until no new activity starts within 15 s or the main screen is done. A shared counter
 * numbers the screenshots in the order they were taken, and the names of the screens reached are
 * printed at the end.
 */
package com.drasavia.mobile;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.drasavia.mobile.module.common.ui.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.BackEndServer;

/**
 * Starts the program as Android does, under Robolectric, with the back-end stand-in running: the
 * manifest's application (JlbApp) is created, then its launcher activity; each activity that the
 * code starts is handed on: the guide is paged through and entered, a district is chosen when the
 * home page asks for one, and the four tabs of the main screen are tapped. Every screen reached is
 * saved as target/screens/NAME.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Names of the screens and tabs reached, printed when the run ends.
     */
    private final List<String> reached = new ArrayList<>();
    /**
     * Increases with every screenshot, so file names sort in the order the screens were taken.
     */
    private int shots;

    @Test
    public void start() {
        BackEndServer.start();
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), AppStart.class);
        // The loop ends when awaitStarted returns null or after the main screen, through the break
        // below.
        while (next != null) {
            ActivityController<? extends Activity> controller = show(next);
            Activity activity = controller.get();
            if (activity instanceof com.drasavia.mobile.module.common.ui.FirstRunActivity) {
                ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
                // Starts at page 1 because show() has already saved page 0. Page index 1 is saved
                // as page2.
                for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                    pager.setCurrentItem(page);
                    save(activity, "page" + (page + 1));
                }
                activity.findViewById(R.id.bt_experience).performClick();
            } else if (activity instanceof com.drasavia.mobile.module.home.first.MainActivity) {
                // The district picker is requested only when no district is stored yet. Waiting 3
                // s without a request means none is needed.
                Intent request = AppDriver.awaitStarted(3000);
                if (request != null) {
                    // The home page asks for a district on a first start: the first one is taken.
                    Activity picker = show(request).get();
                    ListView list = (ListView) picker.findViewById(R.id.listview);
                    // Waits for the district list to load from BackEndServer before clicking,
                    // because an empty list has no row 0.
                    AppDriver.runUntil(() -> list.getAdapter().getCount() > 0, 10000);
                    list.performItemClick(list.getChildAt(0), 0, 0);
                    // Returns the picker's result to the main screen as Android would when the
                    // picker finishes.
                    AppDriver.returnResult(controller, request, picker);
                    AppDriver.settle(2000);
                    save(activity, "home");
                }
                // Home is tapped last, so the run ends back on the home tab. The names array must
                // stay in step with these ids.
                int[] tabs = {R.id.main_rb_categroy, R.id.main_fl_shoppingCart, R.id.main_rb_me, R.id.main_rb_home};
                String[] names = {"category", "cart", "me", "home"};
                for (int i = 0; i < tabs.length; i++) {
                    activity.findViewById(tabs[i]).performClick();
                    AppDriver.settle(1500);
                    save(activity, names[i]);
                    reached.add("MainActivity tab " + names[i]);
                }
                // The main screen is the last stop, so the loop is left even if other activities
                // were started.
                break;
            }
            next = AppDriver.awaitStarted(15000);
        }
        System.out.println("Screens reached: " + String.join(", ", reached));
    }

    private ActivityController<? extends Activity> show(Intent intent) {
        ActivityController<? extends Activity> controller = AppDriver.launch(intent);
        AppDriver.settle(1500);
        reached.add(controller.get().getClass().getSimpleName());
        // An empty part gives a file name with no suffix, such as 01-AppStart.
        save(controller.get(), "");
        return controller;
    }

    private void save(Activity activity, String part) {
        AppDriver.settle(300);
        // Example: the third shot of MainActivity with part home becomes 03-MainActivity-home.
        String name = String.format("%02d-%s%s", ++shots, activity.getClass().getSimpleName(), part.isEmpty() ? "" : "-" + part);
        AppDriver.screenshot(activity, name);
    }
}
