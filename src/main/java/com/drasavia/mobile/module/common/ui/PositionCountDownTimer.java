/*
 * Countdown that writes the remaining whole seconds, followed by the seconds string resource, into
 * the given TextView on each tick. When time runs out it dismisses PositionConfirmActivity's
 * dialog. The cancel click listeners call cancel on it to stop both the ticks and the dismissal.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.drasavia.mobile.R;

class PositionCountDownTimer extends CountDownTimer {
    final PositionConfirmActivity activity;
    final TextView countdownText;

    PositionCountDownTimer(PositionConfirmActivity activity, long millisInFuture, long countDownInterval, TextView countdownText) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.countdownText = countdownText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as 4 followed by the seconds text.
        String countTime = millisUntilFinished / 1000 + activity.getResources().getString(R.string.seconds);
        countdownText.setText(countTime);
    }

    @Override
    public void onFinish() {
        // 倒计时结束，弹框消失
        activity.dialog.dismiss();
    }
}
