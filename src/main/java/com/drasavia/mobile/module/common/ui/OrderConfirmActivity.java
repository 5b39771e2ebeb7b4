/*
 * Hosts an order confirmation web page inside the JS-bridge WebView container. initUI wires a
 * RequestLoader for retries, a back listener and a pull-to-refresh listener, and installs
 * OrderConfirmWebViewClient. initData then reads the JSMakeOrder extra and loads its url. The
 * bridge callbacks are empty, getHandlers returns null, and a retry from the loader ends in
 * reload.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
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
import com.drasavia.mobile.support.jsbridge.entity.JSMakeOrder;
import com.drasavia.mobile.support.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.support.jsbridge.entity.JsShoppingCartInfo;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.Map;

/**
 * Desc: 普通WebView应用容器
 */
public class OrderConfirmActivity extends JsBridgeWebViewActivity implements RequestLoader.ReRequestListener{

    /**
     * Intent key under which callers pass the serialized JSMakeOrder that supplies the page url.
     */
    public static final String EXTRA_ORDER_INFO = "order_info";

    private JSMakeOrder makeOrder;

    private WebBackClickListener backListener;

    RequestLoader animHolder;
    boolean finishOnBack;
    SwipeRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.act_common_web;
    }

    @Override
    protected int getWebViewId() {
        return R.id.bwv_webContainer;
    }

    @Override
    public void handleOperation(OperType action, CallBackFunction function) {

    }

    @Override
    public void handleShoppingCartChange(JsShoppingCartInfo shoppingCartInfo) {

    }

    @Override
    public void handleContactCustom(JsContactCustomInfo contactCustomInfo) {

    }

    @Override
    protected Map<String, BridgeHandler> getHandlers() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The loader gets this activity as its ReRequestListener, so a retry comes back through
        // reRequest.
        animHolder = new RequestLoader(mContext, findViewById(R.id.ll_animHolder), this);
        // backListener is built here, before initData runs, because initData and onTitleUpdated
        // both attach it to the header.
        backListener = new OrderBackClickListener(this, getWebView());

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_);
        refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        getWebView().setWebViewClient(new OrderConfirmWebViewClient(this, mContext, getWebView()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        // The listener is attached to the header's left container, not to the icon alone, so taps
        // anywhere in that area count.
        HeaderViews.setViewClickListener(this, R.id.ll_header_left_ll, backListener);

        Intent intent = getIntent();
        if(intent != null) {
            // makeOrder stays null when the extra is absent, and loadPage then loads nothing.
            makeOrder = (JSMakeOrder) intent.getSerializableExtra(EXTRA_ORDER_INFO);
            loadPage();
        }
    }

    @Override
    public void onTitleUpdated(String title) {
        // Each title change re-applies the back icon and backListener. The title text itself is
        // not used here.
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setClickListeners(this, backListener, new int[]{R.id.ll_header_left_ll});
    }

    @Override
    public void loadPage() {
        // Without an order the WebView is left untouched; otherwise the order's url is loaded
        // through CommonHttpHelper.
        if(makeOrder != null)
            CommonHttpHelper.loadUrl(mContext, getWebView(), makeOrder.url);
    }

    @Override
    public void reRequest() {
        reload();
    }

}
