/*
 * Drives the auto-slide loop. Each message 0 advances the pager of the AutoSlideView it holds and
 * posts the next message 0, so one initial send keeps the slides moving until the messages are
 * removed.
 */
package com.drasavia.mobile.library.view;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;

/**
 * Moves an AutoSlideView to its next page on message 0, back to the first after the last, and
 * schedules the next move after time_interval ms.
 */
class SlideHandler extends Handler {

    final AutoSlideView slideView;

    SlideHandler(AutoSlideView slideView) {
        this.slideView = slideView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PagerAdapter adapter = slideView.mVPImages.getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                // The index wraps with modulo: with 4 pages, page 3 goes to (3+1)%4 = 0. An empty
                // or missing adapter skips the move but still reschedules.
                int next = (slideView.mVPImages.getCurrentItem() + 1) % adapter.getCount();
                slideView.mVPImages.setCurrentItem(next, true);
            }
            // Dropping any pending 0 messages first keeps a single timer running, even when
            // another one was already queued.
            removeMessages(0);
            sendEmptyMessageDelayed(0, slideView.time_interval);
        }
    }
}
