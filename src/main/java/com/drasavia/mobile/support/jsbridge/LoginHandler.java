/*
 * Opens LoginActivity with KEY_GO_TO_MAIN_PAGE_FLAG set, then records the page's JSON as a
 * JsLogOut on the activity's logOut field.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.module.common.model.JsLogOut;
import com.drasavia.mobile.module.common.ui.LoginActivity;

class LoginHandler implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    LoginHandler(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        Logger.debug("lk_test","PromoteCollectFragment.jsLogin:: data = "+data);
        // Empty data opens no login screen and leaves logOut unchanged.
        if(StringUtils.isEmpty(data)){

            return;
        }

        // Nothing here waits for the login outcome, and the page's callback is never invoked.
        Intent intent=new Intent(activity.mContext,LoginActivity.class);
        intent.putExtra("KEY_GO_TO_MAIN_PAGE_FLAG",true);
        activity.startActivity(intent);

        Gson gson=new Gson();
        JsLogOut jsLogout=gson.fromJson(data,JsLogOut.class);
        activity.logOut =jsLogout;
    }
}
