/*
 * Keeps the coupon activity's header, swipe spinner and loading view in step with its bridge web
 * view. Page start shows the content and hides both header side areas. Page finish stops the
 * spinner and passes the URL to the activity's title handler. The base client's load-failure and
 * error-page hooks switch the loading view between an exception state and the content.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.support.jsbridge.BaseJsBridgeWebViewClient;
import com.drasavia.mobile.utils.HeaderViews;

class DiscountCouponWebClient extends BaseJsBridgeWebViewClient {
    final MeDiscountCouponActivity activity;

    DiscountCouponWebClient(MeDiscountCouponActivity activity, Activity host, BridgeWebView bridgeWebView) {
        super(host, bridgeWebView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // swipeRefresh may be null, so the spinner is stopped only when it exists;
        // onTitleUpdated runs either way.
        if (null != activity.swipeRefresh) {
            activity.swipeRefresh.setRefreshing(false);
        }
        activity.onTitleUpdated(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Content is shown at each page start, so the state set by an earlier onPageLoaded does
        // not carry into the new load.
        activity.loadingHelper.showContent();
        HeaderViews.hideViews(activity, new int[]{R.id.ll_header_left_ll});
        HeaderViews.hideViews(activity, new int[]{R.id.ll_header_right_ll});
    }

    @Override
    protected void onTitleUpdated(String title) {
        activity.setHeaderTitle(title);
    }

    @Override
    protected void onPageLoaded() {
        // The title is blanked before the exception view is shown, so the previous page's title
        // does not stay in the header.
        onTitleUpdated("");
        activity.loadingHelper.showLoadingException(66002);
    }

    @Override
    protected void onErrorPageShown() {
        activity.loadingHelper.showContent();
    }
}
