/*
 * Base chrome client for the bridge web views. It builds a loading dialog up front, and on each
 * progress update from a JsBridgeWebView it logs the progress. For loads below 100 percent with
 * the dialog hidden, it asks the subclass through shouldShowProgress. Alerts get the default
 * handling.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.LoadingDialog;

public abstract class JsBridgeWebChromeClient extends WebChromeClient
{
    LoadingDialog loadingDialog;

    private Context context;

    public JsBridgeWebChromeClient(Context context)
    {
        this.context = context;

        this.loadingDialog = new LoadingDialog(context, context.getResources().getString(R.string.xlistview_header_hint_loading));
        // Back can cancel the dialog, but touches outside it do not dismiss it.
        this.loadingDialog.setCancelable(true);
        this.loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress)
    {
        super.onProgressChanged(webView, newProgress);

        // Progress from any other kind of web view gets only the default handling; the instanceof
        // test is also false for null.
        if (webView == null || !(webView instanceof JsBridgeWebView))
        {
            return;
        }

        JsBridgeWebView bridgeWebView = (JsBridgeWebView) webView;

        Logger.debug("lk_test", getClass().getName() + ".onProgressChanged:: newProgress = " + newProgress
            + " webview_visible = " + webView.isShown());

        if (newProgress < 100)
        {
            if (!this.loadingDialog.isShowing() && shouldShowProgress())
            {
            }
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        return super.onJsAlert(view, url, message, result);
    }

    public abstract boolean shouldShowProgress();
}
