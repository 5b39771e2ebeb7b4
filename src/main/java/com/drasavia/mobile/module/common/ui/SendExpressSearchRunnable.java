/*
 * Runnable that has SendExpressSerachActivity load the page returned by its adapter's
 * getPageToLoad, then calls finishLoading in the same run.
 */
package com.drasavia.mobile.module.common.ui;

class SendExpressSearchRunnable implements Runnable {
    private final SendExpressSerachActivity activity;

    SendExpressSearchRunnable(SendExpressSerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadPage(activity.adapter.getPageToLoad());
        activity.finishLoading();
    }
}
