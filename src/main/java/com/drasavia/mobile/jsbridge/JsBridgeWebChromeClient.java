/*
 * An abstract WebChromeClient that creates a loading dialog when it is constructed. On each
 * progress change from a JsBridgeWebView, it logs the progress and the view's shown state.
 * Subclasses report page visibility through isPageVisible.
 */
package com.drasavia.mobile.jsbridge;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.view.JlbProgressDialog;

public abstract class JsBridgeWebChromeClient extends WebChromeClient {

    private Context mContext;
    JlbProgressDialog webviewLoadingDialog;

    public JsBridgeWebChromeClient(Context context) {
        this.mContext = context;
        webviewLoadingDialog = new JlbProgressDialog(context, context.getResources().getString(R.string.xlistview_header_hint_loading));
        // The dialog can be cancelled (for example with back), but touching outside it does not
        // dismiss it.
        webviewLoadingDialog.setCancelable(true);
        webviewLoadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        if (view != null && view instanceof JsBridgeWebView) {
            JsBridgeWebView newView = (JsBridgeWebView) view;

            Logger.d("lk_test", getClass().getName() + ".onProgressChanged:: newProgress = " + newProgress + " webview_visible = " + (view.isShown()));

            // Because of short-circuit evaluation, isPageVisible is called only when progress is
            // below 100 and the dialog is not already showing.
            if (newProgress < 100 && !webviewLoadingDialog.isShowing() && isPageVisible()) {
            }

        }

    }

    /**
     * Subclasses report whether their page is currently visible to the user.
     */
    public abstract boolean isPageVisible();

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Alerts keep the default WebChromeClient behaviour.
        return super.onJsAlert(view, url, message, result);
    }
}
