/*
 * Static helpers that tests and Launcher use to drive the app under Robolectric. runUntil is the
 * core loop: it advances the main looper in 100 ms steps and checks a condition, and settle,
 * awaitStarted and awaitAnswers are built on it. launch and returnResult move activities through
 * their lifecycles, and screenshot draws the decor view into a PNG. The helpers rely on
 * Robolectric's paused main looper, where time passes only when idleFor is called.
 */
package com.drasavia.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app the way Android does under Robolectric: builds the activity that an intent names,
 * lets the main looper run (animations, answers from the back-end stand-in), hands on each activity
 * that the code starts, and saves a screen as a PNG.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper, letting time pass, until the condition holds or the time is up. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        // The timeout counts real time, while each pass also advances looper time by 100 ms. With
        // 10000 ms and fast checks, that is roughly 80 passes of looper time.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The real-time pause lets background threads, such as HTTP workers, make progress
                // between looper steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after the time runs out, so a condition that became true during the final
        // sleep still counts.
        return condition.getAsBoolean();
    }

    /**
     * Runs the main looper until the app has no request under way (no thread of its HTTP library
     * is running one, twice in a row) and the answers have been handled, as the screens wait for
     * them; false when the time is up first.
     */
    public static boolean awaitAnswers(long timeoutMillis) {
        int[] quiet = {0};
        // The counter resets to 0 whenever a request is seen. Example: busy, quiet, quiet gives 0,
        // 1, 2, and the wait ends at 2. This leaves an extra pass for the answer to be posted to
        // the looper.
        return runUntil(() -> (quiet[0] = requestUnderWay() ? 0 : quiet[0] + 1) >= 2, timeoutMillis);
    }

    /**
     * A rule that lets what the test's screens asked for be answered after the test (and its
     * {@code @After}), while its Robolectric environment still stands, not in the next test with a
     * fresh back end.
     */
    public static TestRule answersAwaited() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    test.evaluate();
                } finally {
                    // Runs even when the test fails. Its result is ignored, so a timeout here does
                    // not fail the test.
                    awaitAnswers(10000);
                }
            }
        };
    }

    private static boolean requestUnderWay() {
        // Looks for a thread whose stack holds the loopj AsyncHttpRequest class, meaning a request
        // is running on it.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if ("com.loopj.android.http.AsyncHttpRequest".equals(frame.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the main looper run for a while (to settle requests and animations). */
    public static void settle(long millis) {
        // The condition is never true, so this always runs for the full time.
        runUntil(() -> false, millis);
    }

    /** The next activity that the app asked to start, or null. */
    public static Intent nextStarted() {
        // Each call removes the intent it returns, so a second call gives the next one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and returns its intent, or null. */
    public static Intent awaitStarted(long timeoutMillis) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted()) != null, timeoutMillis);
        return next[0];
    }

    /** Creates, starts and resumes the activity that an explicit intent names. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            // The intent must name a component. Without one, getComponent() is null and this line
            // throws.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, post-create and resume, and makes
            // it visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            settle(300);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands the result of a finished activity back to the one that started it for a result, and
     * brings that one to the front again, as Android does on return.
     */
    public static void returnResult(ActivityController<? extends Activity> caller, Intent request, Activity finished) {
        // The caller is paused and stopped as if covered, receives the result, and is then
        // restarted, started and resumed.
        caller.pause().stop();
        shadowOf(caller.get()).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        caller.restart().start().resume();
        settle(300);
    }

    /** Saves what the activity's window shows as target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        // At least 1 pixel in each direction, because createBitmap rejects a zero size and a
        // window not yet laid out measures 0.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screens.dir system property overrides the default folder.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
