/*
 * Helpers that read and act on Robolectric-built views for the shop tests. Lookups such as row and
 * dialogShowing poll through AppDriver.runUntil until the wanted text shows, then assert, so
 * callers get a view or a failed test rather than null. find is the plain recursive search beneath
 * them. Taps are followed by AppDriver.settle so the app's reaction runs before the next step.
 * started and dropStarted read or drain AppDriver's queue of started intents.
 */
package com.drasavia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the shop's tests do on screens: read a text, find a list's row by what it shows, tap a
 * dialog's button by its label, and check which screen the app started.
 */
public final class ShopScreens {

    private ShopScreens() {
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent under parent.
     */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row of the list that shows this text, once the list has laid it out. */
    public static View row(AbsListView list, String shown) {
        // A one-slot array lets the lambda hand the matching row out, since a captured local must
        // be effectively final.
        View[] found = new View[1];
        AppDriver.runUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), shown) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 5000);
        // runUntil's result is ignored; this assertion is what fails when no row appeared within
        // five seconds.
        assertNotNull("a row showing " + shown, found[0]);
        return found[0];
    }

    /** The view under root that shows exactly this text, or null. */
    public static View find(View root, String shown) {
        // The match must be exact and the view shown, so hidden views, or a label inside a longer
        // text, do not count. The search is depth-first and returns the first hit in child order.
        if (root instanceof TextView && shown.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog showing now, once one shows this text. */
    public static Dialog dialogShowing(String shown) {
        // Only the latest dialog is checked, so an older dialog that is still open is never found.
        assertTrue("a dialog shows " + shown, AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown) != null, 5000));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the button with this label in the dialog showing now. */
    public static void tapInDialog(String label) {
        // The label is searched twice: once to wait for the dialog, then to get the view to click.
        // performClick returns false when the view has no click listener, which fails the test.
        View button = find(dialogShowing(label).getWindow().getDecorView(), label);
        assertTrue(button.performClick());
        AppDriver.settle(200);
    }

    /** The intent of the next screen the app starts, which must be of this class. */
    public static Intent started(Class<? extends Activity> type) {
        // Takes one intent off AppDriver's queue. An earlier, unrelated start would be taken
        // instead, which is why callers drain started screens first.
        Intent intent = AppDriver.awaitStarted(5000);
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Lets the screen show frames for a while: draws the window as the display would, so what
     * moves while drawn (a drawer sliding open) gets there.
     */
    public static void showFrames(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from failing on a zero size before layout. The size
        // is read once, so a later layout change is not reflected in the bitmap.
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        AppDriver.runUntil(() -> {
            // Returning false keeps runUntil drawing one frame per pass until millis have passed.
            root.draw(new Canvas(frame));
            return false;
        }, millis);
    }

    /**
     * Taps the row as the user does. A pull-to-refresh list counts its refresh header as row 0,
     * which the app's handlers take off.
     */
    public static void tapPullListRow(AbsListView list, View row) {
        // getPositionForView counts the header, so the handler receives the same header-shifted
        // position a real tap gives. The id argument is 0.
        list.performItemClick(row, list.getPositionForView(row), 0);
        AppDriver.settle(200);
    }

    /** Drops the screens the app asked for so far. */
    public static void dropStarted() {
        // The loop ends only because each nextStarted call removes one intent. It stops at the
        // first null.
        while (AppDriver.nextStarted() != null) {
            // nothing
        }
    }
}
