/*
 * Returns the stored session id, under "key_sid", to the page through the bridge callback; the
 * incoming data is ignored.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.lib.util.PreferenceUtils;

class SidQueryHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    SidQueryHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        String sid = PreferenceUtils.getString(fragment.context, "key_sid");
        function.onCallBack(sid);
    }
}
