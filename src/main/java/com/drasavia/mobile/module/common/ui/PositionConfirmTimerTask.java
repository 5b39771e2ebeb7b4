/*
 * Timer task that posts a message with what = 3000 to PositionConfirmActivity's handler on each
 * run, moving the work from the Timer thread onto the handler's thread.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Message;

import java.util.TimerTask;

class PositionConfirmTimerTask extends TimerTask {
    final PositionConfirmActivity activity;

    PositionConfirmTimerTask(PositionConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 3000;
        activity.handler.sendMessage(message);
    }
}
