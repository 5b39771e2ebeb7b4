/*
 * Answers the page's "getSession" call with the value stored under "key_uid" through
 * PreferenceUtils; the request data is ignored.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.lib.util.PreferenceUtils;

class GetSessionHandler implements BridgeHandler
{
    final JsBridgeWebViewActivity activity;

    GetSessionHandler(JsBridgeWebViewActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void handler(String data, CallBackFunction callBackFunction)
    {
        // If the lookup yields null, the string concatenation sends the text "null" instead of
        // null.
        callBackFunction.onCallBack("" + PreferenceUtils.getValue(activity.mContext, "key_uid"));
    }
}
