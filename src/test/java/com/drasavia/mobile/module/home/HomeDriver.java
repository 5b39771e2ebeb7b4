/*
 * Shared steps for the browsing tests. freshStart resets the back end, saves a district and drains
 * the start requests left over from setup. main() then launches the main screen and waits until
 * its home tab has its answers. After a tap, started() takes the next intent the app asked to
 * start, resolving an action-only intent through the package manager, and open() launches it.
 * texts, rows and text read what a screen shows. Order matters: freshStart before main, and
 * started or open only after the tap that starts a screen.
 */
package com.drasavia.mobile.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.view.ImageTextButton;
import com.drasavia.mobile.module.home.first.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.BackEndServer;

/**
 * Steps the browsing tests share: a fresh back end and a saved district (so the home tab does not
 * ask for one), the main screen, the screen an intent names (an implicit action resolved through
 * the manifest, as Android does), and the texts a part of a screen shows.
 */
public final class HomeDriver {

    /**
     * No instances; every member is static.
     */
    private HomeDriver() {
    }

    /** A fresh back end, district 1 (北辰大学) saved, nothing left of what the setup started. */
    public static void freshStart() {
        // start comes before reset so the reset acts on a running server, and every test then sees
        // the same initial data.
        BackEndServer.start();
        BackEndServer.reset();
        // With district 1 already saved, the home tab does not start the district picker, which
        // HomeStartTest shows it does when none is saved.
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        // Gives the work the save set off a short settle before the queue of started intents is
        // drained.
        AppDriver.settle(200);
        // Drains every intent queued so far, so started() in a test sees only intents from that
        // test's own taps; the loop ends once nextStarted returns null.
        while (AppDriver.nextStarted() != null) {
            // drops what the setup asked for
        }
    }

    /** The main screen, once its home tab has the answers to its requests. */
    public static ActivityController<? extends Activity> main() {
        ActivityController<? extends Activity> main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Fails the test if the home tab's requests are not all answered within the wait given to
        // awaitAnswers, rather than returning a half-loaded screen.
        assertTrue("the home page's answers", AppDriver.awaitAnswers(10000));
        return main;
    }

    /** The intent the app started next, which must name (or resolve to) the class. */
    public static Intent started(Class<? extends Activity> type) {
        // A null here means nothing was started in time, which the next assertion reports with the
        // class name.
        Intent intent = AppDriver.awaitStarted(3000);
        assertNotNull(type.getSimpleName() + " started", intent);
        // An implicit intent (action only, as a banner's COMMODITY_DETAIL) has no component;
        // resolving it through the package manager picks the activity from the manifest's intent
        // filters, as Android does.
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertNotNull("an activity answers " + intent.getAction(), info);
            // Setting the class name makes the intent explicit, so the comparison below and a
            // later launch both use the resolved activity.
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // Compares fully qualified names, so a same-named class in another package fails.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen that the app started next, which must be of this class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Class<T> type) {
        // The cast is unchecked because launch returns a wildcard controller; started already
        // asserted that the component is T.
        ActivityController<T> controller = (ActivityController<T>) AppDriver.launch(started(type));
        // Gives the opened screen time to send and receive its first requests before the caller
        // reads it.
        AppDriver.settle(1000);
        return controller;
    }

    /** Every text shown (visible, not empty) in the view and below it. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped; the order is depth-first, a view before its children, children
        // in index order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of every row the list's adapter shows, as the user sees them when scrolling. */
    public static List<String> rows(AbsListView list) {
        List<String> texts = new ArrayList<>();
        // Each row is built fresh from the adapter with no recycled view, so rows off screen are
        // read too; when the ListView has header views, its adapter is the wrapping one, whose
        // count and rows include them.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /** The text of a TextView or of the app's ImageTextButton. */
    public static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Any view that is not an ImageTextButton is cast to TextView, so an id of another kind of
        // view throws ClassCastException, and an id not on the screen gives a
        // NullPointerException.
        return view instanceof ImageTextButton ? ((ImageTextButton) view).getText() : ((TextView) view).getText().toString();
    }
}
