/*
 * WebView that adds a LinearLayout child as the RequestLoader's container and installs its own
 * chrome client, so page progress switches the loader between its loading and content states. The
 * client also records each page title as it arrives, and the loader's retry reloads the page.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.library.net.RequestLoader;

/**
 * WebView whose loading state is shown through a RequestLoader on an added container. This view
 * also serves as its retry listener.
 */
public class ProgressWebView extends WebView implements
        RequestLoader.ReRequestListener {

    private LinearLayout progressContainer;
    private RequestLoader mRequestLoader;
    private static final String TAG = null;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressContainer = new LinearLayout(context);
        mRequestLoader = new RequestLoader(context, progressContainer, this);
        addView(progressContainer);
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }


    /**
     * Non-static so it can reach mRequestLoader and mWebTitle; setting another chrome client on
     * the view would stop both the loader updates and the title tracking.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Logger.debug(TAG, "ProgressWebView.WebChromeClient.onProgressChanged:: LoadingUtil.startLoading:: progress = " + newProgress);
            // Progress runs from 0 to 100; any value below 100, such as 70, keeps the loading
            // state shown.
            if (newProgress == 100) {
                mRequestLoader.showContent();
            } else {
                mRequestLoader.showLoading();
            }
            super.onProgressChanged(view, newProgress);
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
        	super.onReceivedTitle(view, title);
        	mWebTitle = title;
        	Logger.debug("View","title:"+title);
        }
    }
    /**
     * Last title reported by the chrome client; null until the first one arrives.
     */
    private String mWebTitle;

    @Override
    public void reRequest() {
        // Retry from RequestLoader reloads the current page.
        reload();
    }

}
