/*
 * Click listener that dismisses the activity's dialog and cancels countDownTimer, the same as
 * PositionCancelClickListener, so no further ticks or onFinish follow.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

class PositionDismissCancelClickListener implements View.OnClickListener {
    final PositionConfirmActivity activity;

    PositionDismissCancelClickListener(PositionConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        //结束倒计时
        activity.countDownTimer.cancel();
    }
}
