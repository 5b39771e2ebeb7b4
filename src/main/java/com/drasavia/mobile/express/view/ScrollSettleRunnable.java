/*
 * Eases the picker's items toward rest one unit at a time, posting a what = 1 message to the
 * picker's handler after each step and sleeping 2 ms. When the steps end it reports the first item
 * that is selected to onSelectListener.
 */
package com.drasavia.mobile.express.view;

import android.os.Message;

/**
 * 划动结束的平滑过度
 */
class ScrollSettleRunnable implements Runnable {

    final ScrollerNumberPicker picker;
    // 剩余偏移量，正负表示方向
    final int direction;

    ScrollSettleRunnable(ScrollerNumberPicker scrollerNumberPicker, int i) {
        super();
        picker = scrollerNumberPicker;
        direction = i;
    }

    @Override
    public void run() {

        // Split into a magnitude that counts steps and a sign d that gives each step's direction.
        int firstItemOffset = direction > 0 ? direction : -direction;
        int d = direction > 0 ? 1 : -1;
        // The count is decremented before the test, so the loop ends when it reaches 0; with
        // direction -4 the items step by -1 three times, and firstItemOffset is 0 at exit, so the
        // move after the loop adds nothing.
        while (!((firstItemOffset -= 1) <= 0)) {
            for (ScrollerNumberPicker.PickerItem item : picker.itemList) {
                item.move(1 * d);
            }
            Message msg = new Message();
            msg.what = 1;
            picker.handler.sendMessage(msg);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        for (ScrollerNumberPicker.PickerItem item : picker.itemList) {
            item.move(firstItemOffset * d);
        }
        Message msg = new Message();
        msg.what = 1;
        picker.handler.sendMessage(msg);
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 分发滑动监听
        for (ScrollerNumberPicker.PickerItem item : picker.itemList) {
            // Only the first selected item is reported; break stops the scan.
            if (item.isSelected()) {
                if (picker.onSelectListener != null) {
                    picker.onSelectListener.onSelected(item.id, item.text);
                }
                break;
            }
        }
    }

}
