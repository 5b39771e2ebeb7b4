/*
 * Logs the current user out through UserManager using the activity's mContext, whatever data
 * arrives. The page's callback is never answered.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.mobile.utils.UserManager;

class ExtraActionHandler implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    ExtraActionHandler(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        UserManager.logout(activity.mContext);
    }
}
