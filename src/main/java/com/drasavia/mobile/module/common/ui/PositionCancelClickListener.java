/*
 * Click listener that dismisses PositionConfirmActivity's dialog and cancels its countDownTimer,
 * so PositionCountDownTimer stops ticking and its onFinish does not run.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class PositionCancelClickListener implements View.OnClickListener {
    final PositionConfirmActivity activity;

    PositionCancelClickListener(PositionConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        //结束倒计时
        activity.countDownTimer.cancel();
    }
}
