/*
 * Opens a URL sent by the page in a new PageContainerActivity, passed as "home_url". It also sets
 * whether this activity skips its next resume, based on the page's is_refresh.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.module.common.ui.PageContainerActivity;
import com.drasavia.mobile.support.jsbridge.entity.JsOpenModule;

class OpenModuleHandler2 implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    OpenModuleHandler2(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        if(StringUtils.isEmpty(data)){

            return;
        }

        Gson gson=new Gson();
        JsOpenModule openModuleInfo=gson.fromJson(data,JsOpenModule.class);

        // A null parse result or an empty url launches nothing and leaves the skip flag untouched.
        if(openModuleInfo!=null&&(!StringUtils.isEmpty(openModuleInfo.url))){

            // The value is inverted: is_refresh true passes false, and false passes true. It is
            // set before startActivity, so it is already in place when this activity leaves the
            // foreground.
            activity.setSkipNextResume(!openModuleInfo.is_refresh);
            Intent intent=new Intent(activity.mContext,PageContainerActivity.class);
            intent.putExtra("home_url", openModuleInfo.url);
            activity.startActivity(intent);
        }
    }
}
