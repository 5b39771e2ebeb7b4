/*
 * Moves the order pager to the tab that matches the activity's orderType. Codes 257 to 260 map to
 * tabs 1 to 4; for example, 258 selects tab 2. Any other value leaves the pager where it is.
 */
package com.drasavia.mobile.module.personalcenter.ui;

class OrderStatusTabRunnable implements Runnable {

    final MyOrderActivity activity;

    OrderStatusTabRunnable(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Switch to the tab that matches the requested order type
        if (activity.orderType == 257) {
            // Passing false jumps straight to the tab without a scroll animation.
            activity.viewPager.setCurrentItem(1, false);
        } else if (activity.orderType == 258) {
            activity.viewPager.setCurrentItem(2, false);
        } else if (activity.orderType == 259) {
            activity.viewPager.setCurrentItem(3, false);
        } else if (activity.orderType == 260) {
            activity.viewPager.setCurrentItem(4, false);
        }
    }
}
