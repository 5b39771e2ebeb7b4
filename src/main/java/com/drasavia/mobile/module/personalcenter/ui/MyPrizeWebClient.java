/*
 * Keeps the prize activity's header and refresh state in step with its bridge web view. Page start
 * hides both header side areas. Page finish stops the spinner and passes the URL to the activity's
 * title handler. The base client's failure and error-page hooks switch the activity's loader
 * between an exception state and the content.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.support.jsbridge.BaseJsBridgeWebViewClient;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.lib.util.StringUtils;

class MyPrizeWebClient extends BaseJsBridgeWebViewClient {
    final MeMyPrizeActivity activity;

    MyPrizeWebClient(MeMyPrizeActivity activity, Activity host, BridgeWebView bridgeWebView) {
        super(host, bridgeWebView);
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        HeaderViews.hideViews(activity, new int[]{R.id.ll_header_right_ll});
        HeaderViews.hideViews(activity, new int[]{R.id.ll_header_left_ll});
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (null != activity.refreshLayout) {
            activity.refreshLayout.setRefreshing(false);
        }
        activity.onTitleUpdated(url);
    }

    @Override
    protected void onTitleUpdated(String title) {
        // When the title is empty and the web view's URL starts with the prize list address, the
        // localized prize title is used. Otherwise the given title is set as it is, even when
        // empty.
        if (StringUtils.isEmpty(title) && null != activity.getWebView() && !StringUtils.isEmpty(activity.getWebView().getUrl())) {
            final String url = "https://web.shop.example/optimus/h5/lottery/gift_list";
            if (activity.getWebView().getUrl().startsWith(url)) {
                title = activity.getString(R.string.me_my_prize);
            }
        }

        activity.setHeaderTitle(title);
    }

    @Override
    protected void onPageLoaded() {
        onTitleUpdated("");
        activity.netLoader.showLoadingException(66002);
    }

    @Override
    protected void onErrorPageShown() {
        activity.netLoader.showContent();
    }
}
