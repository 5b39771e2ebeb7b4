/*
 * Drives page changes with a self-rescheduling handler message. startAutoScroll posts one delayed
 * message, and each delivery moves one page and posts the next while autoScroll is still true.
 * stopAutoScroll and detaching from the window drop the pending message. setInterval only affects
 * messages posted after it.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that moves to the next page every interval milliseconds while auto scroll runs.
 * With cycle on, the page after the last one is the first.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final int SCROLL_WHAT = 0;

    private long interval = 1500;
    private boolean cycle = true;
    private boolean autoScroll = false;

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCROLL_WHAT && autoScroll) {
                scrollOnce();
                sendScrollMessage();
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void startAutoScroll() {
        autoScroll = true;
        sendScrollMessage();
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeMessages(SCROLL_WHAT);
    }

    private void sendScrollMessage() {
        // Only one pending move at a time, however often start is called.
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, interval);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // With no pages or only one page there is nothing to move to, but the loop keeps
        // rescheduling until it is stopped.
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next < count) {
            setCurrentItem(next, true);
        } else if (cycle) {
            // Wrapping is not animated, so the pager jumps instead of sliding back across every
            // page. With 4 pages, from page 3 the next index is 4 and it jumps to 0.
            setCurrentItem(0, false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending move is dropped and autoScroll stays true, so scrolling resumes only
        // after another startAutoScroll.
        handler.removeMessages(SCROLL_WHAT);
        super.onDetachedFromWindow();
    }
}
