/*
 * Connects the page events of a BridgeWebView to PageContainerActivity's header, refresh spinner
 * and animHolder overlay. A page start hides both header side areas. A finish stops the swipe
 * spinner and passes the URL to the activity. The base client's title and load hooks are turned
 * into header text and overlay states. The holder activity goes to the base class, while every
 * field and header change here goes through pageActivity.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.support.jsbridge.BaseJsBridgeWebViewClient;
import com.drasavia.mobile.utils.HeaderViews;

/**
 * 网页事件监听
 */
class PageContainerWebViewClient2 extends BaseJsBridgeWebViewClient {

    private final PageContainerActivity pageActivity;

    PageContainerWebViewClient2(PageContainerActivity pageActivity, Activity webViewHolderActivity,
                                BridgeWebView bridgeWebView) {
        super(webViewHolderActivity, bridgeWebView);
        this.pageActivity = pageActivity;
    }

    /**
     * 网页开始加载时的回调, 在这里隐藏标题栏左右两侧的区域 <br/>
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each call hides one view id, so both side areas are hidden on every page start; nothing
        // in this class shows them again.
        HeaderViews.hideViews(pageActivity, new int[]{R.id.ll_header_right_ll});
        HeaderViews.hideViews(pageActivity, new int[]{R.id.ll_header_left_ll});
    }

    /**
     * 网页加载完成的回调 <br/>
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Stops the spinner that a pull started through PageContainerRefreshListener's reload.
        pageActivity.refreshLayout.setRefreshing(false);
        // The URL itself, not a page title, is handed to the activity's onTitleUpdated.
        pageActivity.onTitleUpdated(url);
    }

    @Override
    protected void onTitleUpdated(String title) {
        // Title text from the base client goes straight to the header, so an empty string clears
        // it.
        pageActivity.setHeaderTitle(title);
    }

    @Override
    protected void onPageLoaded() {
        // The base client calls this after a load error: the title is reset to empty.
        onTitleUpdated("");
        pageActivity.animHolder.showLoadingException(66002);
    }

    @Override
    protected void onErrorPageShown() {
        // The base client calls this when the page finished without an error.
        pageActivity.animHolder.showContent();
    }
}
