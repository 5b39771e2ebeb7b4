/*
 * Runnable that SoftInputUtils.showKeyboardDelayed posts after 100 ms; when run, it toggles the
 * soft keyboard through the EditText's context, showing it if hidden.
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ToggleSoftInputTask implements Runnable {

    final EditText editText;

    ToggleSoftInputTask(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        InputMethodManager im = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
