/*
 * Shows the user's owned coupons in a bridged web view. initUI builds the loader, the back
 * handling and the swipe refresh, loads the coupon list page, and then installs a web view client
 * whose page callbacks drive the header, the spinner and the error state. Each page start hides
 * both header buttons and clears the error view. Each finish stops the spinner and restores only
 * the back button. The page can ask for a right header icon through the showRightIcon bridge
 * handler, and both the swipe gesture and the loader's retry go through refreshCurrentPage.
 */
package com.drasavia.mobile.me.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.OperType;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.listener.OnDelayKeyClickListener;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.jsbridge.JsBridgeWebViewActivity;
import com.drasavia.mobile.jsbridge.JsBridgeWebViewClient;
import com.drasavia.mobile.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.jsbridge.entity.JsShoppingCartInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的优惠券
 */
public class MeDiscountCouponActivity extends JsBridgeWebViewActivity implements RequestLoader1.JLBRequestListener {

    /**
     * Shared by initUI and refreshHeader, so the same back behaviour is attached again after every
     * page finishes. It is built around the web view, and the activity closes only from its
     * onBackKeyPressAtFirstPage callback.
     */
    private OnDelayKeyClickListener onHeaderLeftClickListener;

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Created first because the client callbacks below call it on every load. This activity is
        // passed as its JLBRequestListener.
        mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.ll_animHolder), this);
        onHeaderLeftClickListener = new OnDelayKeyClickListener(getWebView()) {
            @Override
            public void onBackKeyPressAtFirstPage() {
                finish();
            }
        };
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, R.id.ll_header_left_ll);
        loadHomePage();
        srl_ = (SwipeRefreshLayout) findViewById(R.id.srl_);
        srl_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCurrentPage();

            }
        });
        // Every override calls super first so the bridge client keeps its own page handling.
        getWebView().setWebViewClient(new JsBridgeWebViewClient(this, getWebView()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished load always stops the pull-to-refresh spinner, whether or not a swipe
                // started it.
                if (srl_ != null) {
                    srl_.setRefreshing(false);
                }
                refreshHeader(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Clears any error view left by an earlier failed load before the new page shows.
                // Both header buttons then stay hidden until onPageFinished.
                mRequestLoader.showLoadingSuccPage();
                HeaderHelper.hide(MeDiscountCouponActivity.this, R.id.ll_header_left_ll);
                HeaderHelper.hide(MeDiscountCouponActivity.this, R.id.ll_header_right_ll);
            }

            @Override
            protected void setTitle(String title) {
               MeDiscountCouponActivity.this.setTitle(title);
            }

            @Override
            protected void onLoadingError() {
                // setTitle here resolves to the override above, so the blank title is forwarded to
                // the activity. The loader then shows its exception view with code 66002.
                setTitle("");
                mRequestLoader.showLoadingException(66002);
            }

            @Override
            protected void onLoadingSuccess() {
                mRequestLoader.showLoadingSuccPage();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private RequestLoader1 mRequestLoader;

    private SwipeRefreshLayout srl_;//刷新界面

    @Override
    protected int getWebViewID() {
        return R.id.bwv_webContainer;
    }

    @Override
    protected Map<String, BridgeHandler> getBridgeHandlers() {
        Map<String, BridgeHandler> map = new HashMap<String, BridgeHandler>();
        // The page sends JSON that Gson maps onto OperType. Empty data or a null context does
        // nothing. Only oper_share and oper_edit set up the right icon, and any other type leaves
        // the header unchanged.
        map.put("showRightIcon", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                if (!StringUtil.isEmpty(data) && mContext != null) {
                    OperType operType = new Gson().fromJson(data, OperType.class);
                    if (operType.oper_type.equals("oper_share")) {
                        HeaderHelper.initMenu(mContext, R.id.header_right_iv, R.drawable.delete);
                        // The click listener keeps the bridge callback, so each tap calls
                        // onCallBack again with the same fixed text.
                        HeaderHelper.setClickListener(mContext, R.id.header_right_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                function.onCallBack("\u4f60\u731c::\u5206\u4eab");
                            }
                        });
                    } else if (operType.oper_type.equals("oper_edit")) {
                        // 列表数据编辑
                        HeaderHelper.initMenu(mContext, R.id.header_right_iv, R.drawable.edit);
                        // Same pattern as the share branch, with the edit drawable and its own
                        // fixed reply text.
                        HeaderHelper.setClickListener(mContext, R.id.header_right_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                function.onCallBack("\u4f60\u731c::\u7f16\u8f91");
                            }
                        });
                    }
                }

            }
        });
        return map;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.act_common_web;
    }

    @Override
    public void loadHomePage() {
        // Initial load from initUI. Later reloads go through refreshCurrentPage instead, so they
        // stay on whatever page is current.
        HttpHelper1.loadUrl(this, getWebView(), "http://web.mall.example/optimus/h5/coupon/owned_list");
    }

    @Override
    public void onRightHeaderClick(OperType operType, CallBackFunction function) {

    }

    @Override
    public void onShoppingCartChange(JsShoppingCartInfo mShoppingCartInfo) {

    }

    @Override
    public void onContactCustomService(JsContactCustomInfo contactInfo) {
    }

    /**
     * Called from onPageFinished. Only the left back button is rebuilt here; the right header,
     * hidden at page start, is not restored.
     */
    @Override
    public void refreshHeader(String mURL) {
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, R.id.ll_header_left_ll);

    }

    /**
     * Retry hook from RequestLoader1, which reloads the current page just as a swipe refresh does.
     */
    @Override
    public void reRequest() {
        refreshCurrentPage();
    }
}
