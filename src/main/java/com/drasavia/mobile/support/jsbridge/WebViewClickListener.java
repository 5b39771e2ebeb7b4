/*
 * Click listener that holds a JsBridgeWebView; its onClick takes no action, so attaching it
 * changes nothing on tap.
 */
package com.drasavia.mobile.support.jsbridge;

import android.view.View;

class WebViewClickListener implements View.OnClickListener {

    final JsBridgeWebView webView;

    WebViewClickListener(JsBridgeWebView webView){

        this.webView=webView;
    }

    @Override
    public void onClick(View v) {



    }
}
