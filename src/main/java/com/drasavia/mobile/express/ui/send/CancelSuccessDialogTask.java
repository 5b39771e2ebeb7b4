/*
 * Runnable that writes a debug log line and then cancels the loading dialog of the fragment it
 * reaches through its LocateDetailReceiver holder.
 */
package com.drasavia.mobile.express.ui.send;

import com.drasavia.lib.c.Logger;

class CancelSuccessDialogTask implements Runnable {
    final StandardExpressFragment.LocateDetailReceiver holder;

    CancelSuccessDialogTask(StandardExpressFragment.LocateDetailReceiver holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Logger.debug(holder.fragment.fragmentName, "cancel the success dialog");
        holder.fragment.loadingDialog.cancel();
    }
}
