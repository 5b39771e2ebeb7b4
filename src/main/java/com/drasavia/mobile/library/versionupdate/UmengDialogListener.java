/*
 * Listens for button taps on the update agent's dialog and reports each one to UpdateManager as a
 * cancellation.
 */
package com.drasavia.mobile.library.versionupdate;

import com.drasavia.lib.c.Logger;
import com.umeng.update.UmengDialogButtonListener;

class UmengDialogListener implements UmengDialogButtonListener {

    final UmengUpdateHelper helper;
    final UpdateManager callback;

    UmengDialogListener(UmengUpdateHelper helper, UpdateManager callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onClick(int status) {
        // Status codes only choose a debug log label; 5, 6 and 7 are logged as Update, NotNow and
        // Ignore, any other status is not logged.
        switch (status) {
            case 5:
                Logger.debug(UmengUpdateHelper.TAG, "UmengDialogButtonListener.onClick:: Update...");
                break;
            case 6:
                Logger.debug(UmengUpdateHelper.TAG, "UmengDialogButtonListener.onClick:: NotNow...");
                break;
            case 7:
                Logger.debug(UmengUpdateHelper.TAG, "UmengDialogButtonListener.onClick:: Ignore...");
                break;
            default:
                break;
        }
        // Runs for every status, including 5, so listeners hear onUpdateCancelled whichever button
        // was pressed.
        callback.notifyCancelled();
    }
}
