/*
 * Lays out two equal-width ScrollerNumberPicker wheels side by side, fills them with zero-padded
 * hour and minute strings and puts 00 on both bands. Each wheel gets its own listener object,
 * which receives this TimePicker. The handler turns a REFRESH_VIEW message into
 * onSelectingChanged(true) when an outer listener is set.
 */
package com.drasavia.mobile.express.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Two-wheel hour and minute picker, the time counterpart of CityPicker: hours 00 to 23 on the left,
 * minutes 00 to 59 on the right. Each selection is passed on to the OnSelectingListener.
 */
public class TimePicker extends LinearLayout {

    /** 刷新界面 */
    private static final int REFRESH_VIEW = 0x001;

    /** 小时 */
    ScrollerNumberPicker hourPicker;

    /** 分钟 */
    ScrollerNumberPicker minutePicker;

    OnSelectingListener onSelectingListener;

    /**
     * -1 means no index has been handled yet. The names follow CityPicker: the hour index is kept
     * in tempProvinceIndex, the minute index in temCityIndex.
     */
    int tempProvinceIndex = -1;
    int temCityIndex = -1;

    /**
     * 通知选中变化的Handler
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Runs on the thread that created the view, because Handler() binds the current looper;
        // for a view that is normally the main thread.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_VIEW:
                    if (onSelectingListener != null)
                        onSelectingListener.onSelectingChanged(true);
                    break;
                default:
                    break;
            }
        }
    };

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimePicker(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        hourPicker = new ScrollerNumberPicker(context);
        minutePicker = new ScrollerNumberPicker(context);
        // A width of 0 with weight 1 splits the row evenly between the two wheels.
        addView(hourPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minutePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // setData must come before setDefault, since setDefault ignores an index beyond the
        // current rows.
        hourPicker.setData(numbers(24));
        hourPicker.setDefault(0);
        minutePicker.setData(numbers(60));
        minutePicker.setDefault(0);

        hourPicker.setOnSelectListener(new HourSelectListener(this));
        minutePicker.setOnSelectListener(new MinuteSelectListener(this));
    }

    /** "00", "01", ... up to count - 1. */
    private static ArrayList<String> numbers(int count) {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            // Pads one-digit values: 7 becomes "07" and 12 stays "12", so every row has two digits
            // for counts up to 100.
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    /**
     * 选中回调
     */
    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    /**
     * 回调接口
     */
    public interface OnSelectingListener {
        public void onSelectingChanged(boolean finished);
    }
}
