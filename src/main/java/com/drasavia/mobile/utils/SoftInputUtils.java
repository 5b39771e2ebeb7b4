package com.drasavia.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftInputUtils {

    /**
     * 调出软键盘
     *
     * @param context 当前上下文
     * @param edText  目标{@link EditText}
     */
    public static void showKeyboard(Context context, EditText edText) {
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 延时切换软键盘
     *
     * @param context 当前上下文
     * @param edText  目标{@link EditText}
     */
    public static void showKeyboardDelayed(Context context, EditText edText) {
        // The Handler is bound to the calling thread's Looper, so call this from the UI thread.
        // The 100 ms delay gives the field time to be laid out and focused first.
        Handler handler = new Handler();
        // The task toggles the keyboard, so if it is already showing this hides it.
        handler.postDelayed(new ToggleSoftInputTask(edText), 100);
    }

    /**
     * 隐藏软键盘
     *
     * @param context 当前上下文
     * @param edText  目标{@link EditText}
     */
    public static void hideKeyboard(Context context, EditText edText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 also hide a keyboard that was opened with SHOW_FORCED, as
        // showKeyboard does.
        imm.hideSoftInputFromWindow(edText.getApplicationWindowToken(), 0);
    }

    /**
     * 隐藏软键盘
     *
     * @param activity 当前Activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() == null) {
            return;
        }
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
}
