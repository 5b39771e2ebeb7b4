/*
 * Closes a dialog on the back key: it dismisses the DialogInterface the event arrived on and
 * returns true so the key is consumed, leaving other keys unhandled.
 */
package com.drasavia.mobile.library.net;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ProgressDialogKeyListener implements DialogInterface.OnKeyListener {
    final ProgressIndicatorDialog dialog;

    ProgressDialogKeyListener(ProgressIndicatorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface di, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            di.dismiss();
            handled = true;
        }
        return handled;
    }
}
