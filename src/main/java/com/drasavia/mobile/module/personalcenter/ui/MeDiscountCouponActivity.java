/*
 * Shows the user's owned coupons in a JS-bridge web view, inside a swipe-to-refresh layout, with a
 * back button handled by DiscountCouponBackListener, which is given the web view. The page starts
 * loading during initUI. RequestLoader retries call reRequest, which reloads the web view. Pages
 * can call one bridge handler, "showRightIcon".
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

import java.util.HashMap;
import java.util.Map;

public class MeDiscountCouponActivity extends JsBridgeWebViewActivity implements RequestLoader.ReRequestListener {

    SwipeRefreshLayout swipeRefresh;
    RequestLoader loadingHelper;
    private WebBackClickListener headerListener;

    @Override
    public void initUI(Bundle savedInstanceState) {
        // RequestLoader is given the animation holder view and this activity as its retry
        // listener.
        loadingHelper = new RequestLoader(mContext, this.findViewById(R.id.ll_animHolder), this);
        headerListener = new DiscountCouponBackListener(this, getWebView());
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setClickListeners(this, headerListener, new int[]{R.id.ll_header_left_ll});
        // Loading starts before the refresh layout and the web client are set up.
        loadPage();
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_);
        swipeRefresh.setOnRefreshListener(new DiscountCouponRefreshListener(this));
        // The custom client receives this activity twice (as context and as a second argument)
        // along with the web view.
        getWebView().setWebViewClient(new DiscountCouponWebClient(this, this, getWebView()));
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getWebViewId() {
        return R.id.bwv_webContainer;
    }


    @Override
    protected Map<String, BridgeHandler> getHandlers() {
        Map<String, BridgeHandler> mHandlers = new HashMap<String, BridgeHandler>();
        // The only bridge handler this page exposes.
        mHandlers.put("showRightIcon", new DiscountCouponOperHandler(this));
        return mHandlers;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_common_web;
    }

    @Override
    public void loadPage() {
        CommonHttpHelper.loadUrl(this, getWebView(), "http://web.shop.example/optimus/h5/coupon/owned_list");
    }

    @Override
    public void handleOperation(OperType type, CallBackFunction function) {

    }

    @Override
    public void handleShoppingCartChange(JsShoppingCartInfo cartItemInfo) {//空方法预留

    }

    @Override
    public void handleContactCustom(JsContactCustomInfo contactCustomInfo) {//空方法预留

    }

    @Override
    public void onTitleUpdated(String title) {
        // Re-applies the back icon and its listener each time the page title changes.
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setClickListeners(this, headerListener, new int[]{R.id.ll_header_left_ll});
    }

    @Override
    public void reRequest() {
        reload();
    }

}
