/*
 * Wraps an Android CountDownTimer that ticks once a second over a span given in milliseconds. The
 * constructor chosen decides what the ticks drive: only the stored remaining time, a TextView that
 * appears near the end, or a Button whose text counts down. startTime begins the run,
 * RestartTimeCount starts it over and endTime cancels it.
 */
package com.drasavia.mobile.module.common.model;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drasavia.mobile.R;

public class TimeModel {
    private long second; // 倒计时时间(毫秒形式)
    private CountDownTimer countTime;
    private Activity act;

    /**
     * Threshold in milliseconds. Only the TextView constructor uses it, to show the countdown once
     * the remaining time is at or below it.
     */
    long show;
    TextView tv;
    /**
     * Remaining milliseconds from the latest tick. It is 0 until the first tick and is not reset
     * when the timer restarts.
     */
    long count = 0;

    Button button;

    public TimeModel(Activity act, long second, long show) {
        this.second = second;
        this.act = act;
        this.show = show;

        this.countTime = new CountDownTimer(this.second, 1000) {

            public void onTick(long millisUntilFinished) {
                count = millisUntilFinished;

            }

            public void onFinish() {
            }
        };
    }

    public TimeModel(Activity act, TextView tv, long second, long show) {
        this.second = second;
        this.act = act;
        this.tv = tv;
        this.show = show;
        this.countTime = new CountDownTimer(this.second, 1000) {

            public void onTick(long millisUntilFinished) {
                count = millisUntilFinished;

                // Example with show 10000: a tick at 12000 hides the text, and a tick at 9500
                // shows it with 9 seconds, since integer division drops the fraction.
                if (millisUntilFinished <= TimeModel.this.show) {
                    TimeModel.this.tv.setVisibility(View.VISIBLE);
                    TimeModel.this.tv.setText("倒计时:" + millisUntilFinished / 1000);
                } else {
                    TimeModel.this.tv.setVisibility(View.GONE);
                }
            }

            public void onFinish() {
            }
        };
    }

    public TimeModel(Button button, long second) {
        this.second = second;
        this.button = button;

        this.countTime = new CountDownTimer(this.second, 1000) {

            public void onTick(long millisUntilFinished) {
                count = millisUntilFinished;
                TimeModel.this.button.setText((millisUntilFinished / 1000) + "");
            }

            // When the span ends, the button is enabled again with a fixed label and background.
            // startTime only disables it and does not restore them.
            public void onFinish() {
                TimeModel.this.button.setEnabled(true);
                TimeModel.this.button.setBackgroundResource(R.drawable.common_wane_press_1);
                TimeModel.this.button.setText("重新发送");
            }
        };
    }

    public void startTime() {
        // Only the Button constructor sets button, so the other constructors start without
        // touching any view.
        if (button != null) {
            button.setEnabled(false);
        }

        this.countTime.start();
    }

    public void RestartTimeCount() {
        // second minus count is the elapsed time. With second 60000 and a last tick of 55000 it is
        // 5000, above 2000, so the timer is cancelled and started over from the full span. While
        // the last tick is less than 2000 ms into the run, the call does nothing.
        if ((this.second - count) > 2000) {
            this.countTime.cancel();
            this.startTime();

        }
    }

    public void endTime() {
        this.countTime.cancel();
    }
}
