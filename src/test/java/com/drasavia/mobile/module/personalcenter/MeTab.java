/*
 * Shared steps for the personal-centre tests built on the AppDriver harness. freshStart resets the
 * back end, picks a district and can log a user in; open launches the main screen on its Me tab.
 * started, type, text and tapDialog read and act on screens, and pullUp and pullDown fake a finger
 * drag. freshStart must come before open, and both drain the queue of started screens so that
 * started in a test only meets intents its own taps caused.
 */
package com.drasavia.mobile.module.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.BackEndServer;

/**
 * The steps the personal-centre tests share: a fresh back end and a logged-in user, the main screen
 * on its Me tab, the screen a tap started, typing and reading views, tapping a dialog's button.
 */
public final class MeTab {

    /**
     * No instances: only the static helpers are used.
     */
    private MeTab() {
    }

    /** A fresh back end, a district chosen (so the home tab asks for none) and, with a phone, that user logged in. */
    public static void freshStart(String phone) {
        BackEndServer.start();
        BackEndServer.reset();
        JlbApp.getInstance().getDistrictHelper().saveSchool(RuntimeEnvironment.getApplication(), 1, "北辰大学");
        // Lets the start-up work posted by the steps above run before the queue of started screens
        // is emptied.
        AppDriver.settle(200);
        // Each call takes one intent off the queue, and the loop ends when none is left; without
        // it, a test's first started would read a screen the start-up asked for and fail its type
        // check.
        while (AppDriver.nextStarted() != null) {
            // drops what the start asked for before the test's own steps
        }
        // Passing null leaves the app logged out.
        if (phone != null) {
            LoggedInUser.logIn(phone);
        }
    }

    /** The main screen showing its Me tab, with the dashboard loaded. */
    public static ActivityController<? extends Activity> open() {
        ActivityController<? extends Activity> main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.get().findViewById(R.id.main_rb_me).performClick();
        // Fails the test unless the dashboard's requests are all answered within 10 seconds.
        assertTrue("the dashboard's answers", AppDriver.awaitAnswers(10000));
        while (AppDriver.nextStarted() != null) {
            // the home tab's own requests
        }
        return main;
    }

    /** The intent of the screen the app started, which must be of this type. */
    public static Intent started(Class<? extends Activity> type) {
        // Null after 5 seconds without a started screen, which the next assertion turns into a
        // failure naming the type.
        Intent intent = AppDriver.awaitStarted(5000);
        assertNotNull(type.getSimpleName() + " started", intent);
        // Compares the target class of an explicit intent; an intent with no component would throw
        // here, which is why action-started screens are read with AppDriver.awaitStarted directly.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A wrong id throws a NullPointerException, and a view that is not an EditText a
     * ClassCastException, instead of failing an assertion.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads any TextView, buttons included, as a plain string; a wrong id fails as in type.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a button (e.g. R.id.btn_ok) of the dialog shown last. */
    public static void tapDialog(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        dialog.findViewById(buttonId).performClick();
        // Gives the click's listeners 300 ms to run before the test reads the result.
        AppDriver.settle(300);
    }

    /** Drags the list up from its last row and lets go, as the user pulls for more. */
    public static void pullUp(PullToRefreshBase<?> view) {
        drag(view, -1);
    }

    /** Drags the list down from its first row and lets go, as the user pulls to refresh. */
    public static void pullDown(PullToRefreshBase<?> view) {
        drag(view, 1);
    }

    private static void drag(PullToRefreshBase<?> view, int direction) {
        View list = view.getRefreshableView();
        if (list instanceof AbsListView) {
            AbsListView rows = (AbsListView) list;
            // Moves the list to the edge the pull starts from: the last row when pulling up, the
            // first when pulling down.
            rows.setSelection(direction < 0 ? rows.getCount() - 1 : 0);
        }
        AppDriver.settle(300);
        // Example: a view 800 px high starts the drag at y 400; ten moves of 60 px take it to 1000
        // (down) or -200 (up), and the release lands 600 px away, 120 ms after the press.
        float y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // x stays at 10 for the whole drag; only y moves.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 10, y + direction * step * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, 10, y + direction * 600, 0));
        // Lets the work the release started run before the caller checks the list.
        AppDriver.settle(300);
    }
}
