/*
 * Links BridgeWebView page events to ShoppingCartEditActiity. A finished load stops the swipe
 * spinner and hands the URL to handlePageFinished. Title callbacks set the page title, and the
 * base class's onPageLoaded and onErrorPageShown hooks switch the activity's animHolder overlay.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Activity;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.mobile.support.jsbridge.BaseJsBridgeWebViewClient;

class ShoppingCartWebViewClient extends BaseJsBridgeWebViewClient {

    private final ShoppingCartEditActiity shoppingCartActivity;

    ShoppingCartWebViewClient(ShoppingCartEditActiity activity, Activity webViewHolderActivity,
                              BridgeWebView bridgeWebView) {
        super(webViewHolderActivity, bridgeWebView);
        shoppingCartActivity = activity;
    }

    /**
     * 网页加载完成的回调 <br/>
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // This runs after the base class's own handling, so the spinner stops on every finished
        // load.
        shoppingCartActivity.refreshLayout.setRefreshing(false);
        // The URL, not a title, goes to the activity for its own handling.
        shoppingCartActivity.handlePageFinished(url);
    }

    @Override
    protected void onTitleUpdated(String title) {
        // The empty title passed from onPageLoaded clears the page title through this same path.
        shoppingCartActivity.setPageTitle(title);
    }

    @Override
    protected void onPageLoaded() {
        onTitleUpdated("");
        // The base client calls this after a load error: the title is cleared, then the error
        // state for 66002 shows.
        shoppingCartActivity.animHolder.showLoadingException(66002);
    }

    @Override
    protected void onErrorPageShown() {
        // Returns the overlay to showing the page content.
        shoppingCartActivity.animHolder.showContent();
    }
}
