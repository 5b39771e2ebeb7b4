/*
 * Extends the JsBridge library's WebView client to track page load errors and to turn tel: links
 * into a call prompt. onReceivedError blanks the page and records the failing URL with a
 * timestamp. onPageStarted clears that record unless the error came within the last 500 ms.
 * onPageFinished then passes either the real title or an empty one to onTitleUpdated and calls one
 * of the two page-state hooks. Subclasses supply the three abstract hooks.
 */
package com.drasavia.mobile.support.jsbridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.utils.CallDialogUtils;

public abstract class BaseJsBridgeWebViewClient extends BridgeWebView.BridgeWebViewClient {
    private Activity activity;
    protected LoadingDialog loadingDialog;

    /**
     * Holds the failing URL from onReceivedError, not the description text; null or empty means no
     * error is recorded for the current load.
     */
    protected String errorDescription;

    //方便降低短期内出现多次onPageFinished所带来的错误概率
    protected long errorTime;

    protected abstract void onTitleUpdated(String title);

    protected abstract void onPageLoaded();

    protected abstract void onErrorPageShown();

    public BaseJsBridgeWebViewClient(Activity activity, BridgeWebView webView){
        // BridgeWebViewClient is an inner class of BridgeWebView, so the superclass constructor
        // needs the enclosing web view instance through this qualified super call.
        webView.super();
        this.activity = activity;

        loadingDialog = new LoadingDialog(activity, activity.getResources().getString(R.string.xlistview_header_hint_loading));
    }


    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        Logger.debug("lk_test", "cuowuyemian:: onPageStarted run...");
        // errorTime starts at 0, so the first start always clears the record. For example, an
        // error at t=1000 followed by a start at t=1300 keeps the record, because the gap is 300
        // ms; a start at t=1600 clears it.
        if (System.currentTimeMillis() - errorTime > 500) {
            errorDescription = null;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Logger.debug("lk_test","cuowuyemian:: onPageFinished run...");
        super.onPageFinished(webView, url);
        if (webView != null) {
            String title;
            if (StringUtils.isEmpty(errorDescription)) {
                title = webView.getTitle();
                onTitleUpdated(title);
            } else {
                // With an error recorded, the title is reported as empty and the body is blanked
                // again, because the error page may have rendered content after onReceivedError
                // ran.
                onTitleUpdated("");
                webView.loadUrl("javascript:document.body.innerHTML=\"\"");
            }
        }

        if (StringUtils.isEmpty(errorDescription)) {
            onErrorPageShown();
        }
        else{
            onPageLoaded();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Blanks the current body at once; the stored URL and time let the following onPageStarted
        // and onPageFinished recognise this load as failed.
        webView.loadUrl("javascript:document.body.innerHTML=\"\"");
        errorDescription = failingUrl;
        errorTime = System.currentTimeMillis();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean handled = false;
        // The prefix check is case-sensitive, so "TEL:" links go to the library's default
        // handling. For "tel:12345", the four-character prefix is dropped and "12345" goes to the
        // call confirmation.
        if (!StringUtils.isEmpty(url) && url.startsWith("tel:")) {
            handled = true;
            CallDialogUtils.confirmCallDetail(activity, url.substring(4));
        }
        else{
            handled = super.shouldOverrideUrlLoading(webView, url);
        }
        return handled;
    }
}
