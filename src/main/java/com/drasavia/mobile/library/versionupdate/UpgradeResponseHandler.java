/*
 * Connects the JSON request issued by JlbUpdateImpl to UpdateManager, so every reply or failure of
 * that request ends in exactly one UpdateManager call.
 */
package com.drasavia.mobile.library.versionupdate;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

/**
 * Maps the init_conf reply to one UpdateManager call: dispatchUpgradeInfo only when
 * has_new_version is set, notifyNoUpdate when it is not, otherwise notifyCancelled.
 */
class UpgradeResponseHandler extends JsonResponseHandler2<JlbUpdateImpl.UpgradeInfoResult> {
    final JlbUpdateImpl impl;
    final UpdateManager callback;

    /**
     * responseClass is passed straight to the base handler as the type to parse the reply into.
     */
    UpgradeResponseHandler(JlbUpdateImpl impl, Class responseClass, UpdateManager callback) {
        super(responseClass);
        this.impl = impl;
        this.callback = callback;
    }

    @Override
    public void handleResult(JlbUpdateImpl.UpgradeInfoResult data, MyJsonResonseStringParser.MyJsonRootEntity rawData, String errorMsg) {
        // A reply without an upgrade block is treated as a cancelled check, not as no update.
        if (data == null || data.upgrade == null) {
            callback.notifyCancelled();
        } else if (data.upgrade.has_new_version) {
            callback.dispatchUpgradeInfo(data.upgrade);
        } else {
            callback.notifyNoUpdate();
        }
    }

    @Override
    public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity rawData, String errorMsg) {
        // Failures are reported as cancellation too.
        callback.notifyCancelled();
        return true;
    }
}
