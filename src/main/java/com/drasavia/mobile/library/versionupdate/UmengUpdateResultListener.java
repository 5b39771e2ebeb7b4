/*
 * Maps the update agent's result status onto UpdateManager callbacks.
 */
package com.drasavia.mobile.library.versionupdate;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UmengUpdateResultListener implements UmengUpdateListener {

    final UmengUpdateHelper helper;
    final UpdateManager callback;

    UmengUpdateResultListener(UmengUpdateHelper helper, UpdateManager callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Status 0 reports no update and 1 to 3 report a cancellation; any other status reaches no
        // listener, and updateInfo is never read.
        switch (updateStatus) {
            case 0:
                callback.notifyNoUpdate();
                break;
            case 1:
            case 2:
            case 3:
                callback.notifyCancelled();
                break;
            default:
                break;
        }
    }
}
