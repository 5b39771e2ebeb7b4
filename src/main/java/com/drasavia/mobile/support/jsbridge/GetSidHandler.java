/*
 * Returns the stored "key_sid" preference string to the page unchanged; the request data is
 * ignored.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.lib.util.PreferenceUtils;

class GetSidHandler implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    GetSidHandler(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        String sid= PreferenceUtils.getString(activity.mContext,"key_sid");
        // The callback is used without a null check, so every caller must supply one.
        callback.onCallBack(sid);
    }


}
