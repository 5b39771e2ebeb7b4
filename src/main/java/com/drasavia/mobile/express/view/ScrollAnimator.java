/*
 * Animates a picker over a fixed distance of five item heights in steps of 10 every 5 ms, then
 * commits the move and calls onMoveFinished.
 */
package com.drasavia.mobile.express.view;

/**
 * 平滑动画
 */
class ScrollAnimator implements Runnable {
    final ScrollerNumberPicker picker;
    final int direction;

    ScrollAnimator(ScrollerNumberPicker scrollerNumberPicker, int i) {
        super();
        picker = scrollerNumberPicker;
        direction = i;
    }
    @Override
    public void run() {

        int countMoved = 0;
        while (countMoved < picker.itemHeight * 5) {
            try {
                // 5ms移动10
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The argument is the cumulative distance, not a step; with itemHeight 40 it runs 0,
            // 10, ..., 190, and finishMove then gets 190, the last value passed.
            picker.moveItems(direction > 0 ? countMoved : -countMoved);
            countMoved += 10;
        }
        picker.finishMove(direction > 0 ? countMoved - 10 : -countMoved
                + 10);

        picker.onMoveFinished();

    }
}
