/*
 * Handles the page's logout request. It parses JsLogOut JSON, logs the user out through
 * UserManager and keeps the parsed value on the fragment. Empty data does nothing.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.module.common.model.JsLogOut;
import com.drasavia.mobile.utils.UserManager;

class LogoutHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    LogoutHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        //data --> JsLogOut的data json串
        Logger.debug("lk_test", "PromoteCollectFragment.jsLogout:: data = " + data);
        if (!StringUtils.isEmpty(data)) {
            Gson gson = new Gson();
            JsLogOut logOut = gson.fromJson(data, JsLogOut.class);
            UserManager.logout(fragment.context);
            // A non-null cachedLogOut makes LoginStatusFragmentReceiver.onLoggedOut skip its
            // reload.
            fragment.cachedLogOut = logOut;
        }

    }
}
