/*
 * Moves the tab indicator to a page position saved when the runnable was created.
 * OrderPageChangeListener posts it after a page is selected.
 */
package com.drasavia.mobile.module.personalcenter.ui;

class TabSelectRunnable implements Runnable {

    final OrderPageChangeListener pageChangeListener;
    final int position;

    TabSelectRunnable(OrderPageChangeListener pageChangeListener, int position) {
        this.pageChangeListener = pageChangeListener;
        this.position = position;
    }

    @Override
    public void run() {
        pageChangeListener.indicator.setCurrentItem(position);
    }
}
