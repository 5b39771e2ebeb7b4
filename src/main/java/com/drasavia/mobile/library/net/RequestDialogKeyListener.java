/*
 * Closes a dialog on the back key: it dismisses the DialogInterface the event arrived on and
 * returns true so the key is consumed, leaving other keys unhandled.
 */
package com.drasavia.mobile.library.net;

import android.content.DialogInterface;
import android.view.KeyEvent;

class RequestDialogKeyListener implements DialogInterface.OnKeyListener {
    final JsonResponseHandler owner;

    RequestDialogKeyListener(JsonResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            handled = true;
        }
        return handled;
    }
}
