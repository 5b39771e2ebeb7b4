/*
 * Handles the page's request to log in by opening LoginActivity with a flag to go to the main page
 * afterwards. Empty data does nothing.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.module.common.model.JsLogOut;
import com.drasavia.mobile.module.common.ui.LoginActivity;

class LoginRedirectHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    LoginRedirectHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        //data --> JsLogOut的json串
        if (!StringUtils.isEmpty(data)) {
            Intent intent = new Intent(fragment.context, LoginActivity.class);
            intent.putExtra("KEY_GO_TO_MAIN_PAGE_FLAG", true);
            fragment.startActivity(intent);
            Gson gson = new Gson();
            JsLogOut logOut = gson.fromJson(data, JsLogOut.class);
            // Storing the parsed JsLogOut makes LoginStatusFragmentReceiver skip its reload on the
            // next login broadcast.
            fragment.logOut = logOut;
        }
    }
}
