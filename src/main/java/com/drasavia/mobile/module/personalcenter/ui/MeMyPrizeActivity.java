/*
 * Shows the user's prize list as a web page inside a JS-bridge web view activity, with a back
 * header and pull-to-refresh. initUI creates the retry loader and back listener, starts loading a
 * fixed lottery gift-list URL, and then sets MyPrizeWebClient as the web view client. Retries
 * reload the current page, and title updates restore the back header. The bridge callbacks for
 * operations, cart changes and contact requests are no-ops.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.module.common.listener.WebBackClickListener;
import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.support.jsbridge.JsBridgeWebViewActivity;
import com.drasavia.mobile.support.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.support.jsbridge.entity.JsShoppingCartInfo;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.Map;

public class MeMyPrizeActivity extends JsBridgeWebViewActivity implements RequestLoader.ReRequestListener {
    /**
     * This activity is the loader's retry listener, so its retry action calls reRequest.
     */
    RequestLoader netLoader;
    SwipeRefreshLayout refreshLayout;
    private WebBackClickListener backListener;

    @Override
    protected int getLayoutId() {
        return R.layout.act_common_web;
    }

    @Override
    protected int getWebViewId() {
        return R.id.bwv_webContainer;
    }

    @Override
    protected Map<String, BridgeHandler> getHandlers() {
        // No handler map is supplied to the bridge base class.
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        netLoader = new RequestLoader(mContext, findViewById(R.id.ll_animHolder), this);
        // Kept in a field because onTitleUpdated re-attaches this same listener.
        backListener = new MyPrizeWebListener(this, getWebView());

        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setClickListeners(this, backListener, R.id.ll_header_left_ll);


        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_);

        // A pull on the refresh layout goes to MyPrizeRefreshListener, not to loadPage
        // directly.
        refreshLayout.setOnRefreshListener(new MyPrizeRefreshListener(this));

        // Loading starts before MyPrizeWebClient replaces the web view client.
        loadPage();
        getWebView().setWebViewClient(new MyPrizeWebClient(this, this, getWebView()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void loadPage() {
        // Passes the activity itself as the context, then loads the fixed gift-list URL into the
        // web view.
        CommonHttpHelper.loadUrl(this, getWebView(), "https://web.shop.example/optimus/h5/lottery/gift_list");
    }

    /**
     * This callback and the two below have empty bodies, so these page requests are ignored.
     */
    @Override
    public void handleOperation(OperType type, CallBackFunction callBackFunction) {

    }

    @Override
    public void handleShoppingCartChange(JsShoppingCartInfo cartInfo) {

    }

    @Override
    public void handleContactCustom(JsContactCustomInfo info) {

    }

    @Override
    public void onTitleUpdated(String title) {
        // The new title is not used; only the back icon and click listener are applied again.
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setClickListeners(this, backListener, R.id.ll_header_left_ll);
    }

    @Override
    public void reRequest() {
        // A retry reloads the current web view page rather than calling loadPage again.
        reload();
    }
}
