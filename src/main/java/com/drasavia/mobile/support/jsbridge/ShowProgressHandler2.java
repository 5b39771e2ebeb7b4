/*
 * Shows the progress dialog of the activity's web view, passing true, and does nothing while
 * webView is null; HideProgressHandler2 hides it again.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class ShowProgressHandler2  implements BridgeHandler{

    final JsBridgeWebViewActivity activity;

    ShowProgressHandler2(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        if(activity.webView!=null){

            activity.webView.showProgressDialog(true);
        }
    }
}
