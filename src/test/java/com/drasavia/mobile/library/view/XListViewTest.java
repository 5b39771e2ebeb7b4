/*
 * Checks XListView's load-more against a listener that only counts onRefresh and onLoadMore calls.
 * setUp puts a three-row list on screen. The test then toggles setPullLoadEnable, taps the footer,
 * drags with drag and reads the counters after each step. The order matters: the load started by
 * the first tap must block further loads until stopLoadMore is called.
 */
package com.drasavia.mobile.library.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import com.drasavia.mobile.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Load-more of the express lists: a tap on the footer or a pull up past the bottom asks the owner
 * for the next page once, until the owner calls stopLoadMore; with load-more off nothing is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

    private XListView list;
    /**
     * Number of onLoadMore calls; each started load must add exactly one.
     */
    private int loadMore;
    /**
     * Must stay 0: pulling up never asks for a refresh.
     */
    private int refresh;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new XListView(activity);
        list.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                refresh++;
            }

            @Override
            public void onLoadMore() {
                loadMore++;
            }
        });
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                new String[] {"顺丰", "圆通", "中通"}));
        activity.setContentView(list);
        // Lets the list lay out, so the footer row exists before footer() reads the children.
        AppDriver.settle(200);
    }

    /** A finger drag from y to y + dy in steps, then lifted. */
    private void drag(float y, float dy) {
        // All events share one down time, so the view sees a single gesture. With dy = -300 each
        // of the ten moves goes 30 px further up, ending at y - 300, where the finger is lifted.
        long down = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.onTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, 100, y + dy * step / 10, 0));
        }
        list.onTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, 100, y + dy, 0));
        // The footer springs back as frames are drawn.
        Bitmap frame = Bitmap.createBitmap(Math.max(list.getWidth(), 1), Math.max(list.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Twelve rounds of a 50 ms settle plus a draw, about 600 ms, give the footer time to
        // spring back. The next drag then starts from rest.
        for (int i = 0; i < 12; i++) {
            AppDriver.settle(50);
            list.getRootView().draw(new Canvas(frame));
        }
    }

    @Test
    public void footerTapOrPullUpLoadsTheNextPageOnce() {
        // The screens start with load-more off until a full page arrives.
        list.setPullLoadEnable(false);
        // With load-more off, even a full 300 px pull up asks for nothing.
        drag(300, -300);
        assertEquals(0, loadMore);

        list.setPullLoadEnable(true);
        android.view.View footer = footer();
        footer.performClick();
        assertEquals(1, loadMore);
        // A second tap and a full pull while the first load is still running must not ask again.
        footer.performClick();
        drag(300, -300);
        assertEquals("no second request while one is loading", 1, loadMore);

        list.stopLoadMore();
        // After stopLoadMore, a 60 px pull is too short while a 300 px pull loads again. The count
        // therefore goes from 1 to 2 only on the long pull.
        drag(300, -60);
        assertEquals("a short pull does not load", 1, loadMore);
        drag(300, -300);
        assertEquals(2, loadMore);
        assertEquals(0, refresh);
    }

    /** The footer row's content: the last row of the list. */
    private android.view.View footer() {
        // Takes the last child laid out as the footer row; with only three rows the end of the
        // list is on screen. The row's first child is the view that handles the click.
        android.view.View row = list.getChildAt(list.getChildCount() - 1);
        return ((android.view.ViewGroup) row).getChildAt(0);
    }
}
