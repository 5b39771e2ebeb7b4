/*
 * Answers the page with the stored "key_uid" integer as a decimal string, read through
 * PreferenceUtils with the fragment's context.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.lib.util.PreferenceUtils;

class FragmentUidHandler  implements BridgeHandler{

    final JsBridgeWebViewFragment fragment;
    FragmentUidHandler(JsBridgeWebViewFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void handler(String data, CallBackFunction function) {
        int uid = PreferenceUtils.getInt(fragment.context, "key_uid");
        // Concatenating with "" turns the int into text, so 42 becomes "42"; the callback must be
        // non-null.
        function.onCallBack(uid+"");
    }
}
