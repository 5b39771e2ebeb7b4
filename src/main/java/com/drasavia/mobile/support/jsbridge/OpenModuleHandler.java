/*
 * Opens another web page in a new PageContainerActivity, using the JsOpenModule JSON from the
 * page. The page's url is passed as "home_url". Nothing happens if the data, the parsed module or
 * its url is empty.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.module.common.ui.PageContainerActivity;
import com.drasavia.mobile.support.jsbridge.entity.JsOpenModule;

class OpenModuleHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    OpenModuleHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        //data->带key('url', 'is_refresh')的json.
        if (!StringUtils.isEmpty(data)) {
            Gson gson = new Gson();
            JsOpenModule module = gson.fromJson(data, JsOpenModule.class);
            if (module != null && !StringUtils.isEmpty(module.url)) {
                // The flag is inverted. For example, is_refresh false gives
                // setSkipNextResume(true), and is_refresh true gives false.
                fragment.setSkipNextResume(!module.is_refresh);
                Intent intent = new Intent(fragment.context, PageContainerActivity.class);
                intent.putExtra("home_url", module.url);
                fragment.startActivity(intent);
            }
        }
    }
}
