/*
 * Hosts a JS-bridge web view that loads the URL of the OperType passed in the OPER_TYPE intent
 * extra. initUI sets RESULT_OK, builds a RequestLoader over ll_animHolder, hooks up
 * swipe-to-refresh, creates the back listener and installs a custom WebViewClient; initData then
 * reads the extra and loads the page. When a page finishes, handlePageFinished resets the header
 * back icon and registers backListener on the left header area. The handler map is null, the
 * contact and cart callbacks do nothing, and handleOperation only answers the JavaScript side with
 * null.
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
import com.drasavia.mobile.support.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.support.jsbridge.entity.JsShoppingCartInfo;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.Map;

public class ShoppingCartEditActiity extends JsBridgeWebViewActivity implements RequestLoader.ReRequestListener {

    /**
     * Intent extra key; initData reads it as a Serializable OperType.
     */
    public static final String KEY_OPER_TYPE = "OPER_TYPE";
    RequestLoader animHolder;
    SwipeRefreshLayout refreshLayout;
    private WebBackClickListener backListener;
    /** 当前操作类型 */
    private OperType mOperType;

    public void loadPage() {
        // Without an OperType nothing is loaded, and the web view stays empty.
        if (mOperType != null) {
            CommonHttpHelper.loadUrl(mContext, getWebView(), mOperType.url);
        }
    }

    public void onTitleUpdated(String mURL) {
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setClickListeners(this, backListener,
                new int[]{R.id.ll_header_left_ll});
    }

    /**
     * Package-private, so classes in this package can reach it without a public entry point.
     */
    void handlePageFinished(String url) {
        onTitleUpdated(url);
    }

    void setPageTitle(String title) {
        setHeaderTitle(title);
    }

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
        return null;
    }

    @Override
    public void handleContactCustom(JsContactCustomInfo contactInfo) {
        
    }

    @Override
    public void handleOperation(OperType operType, CallBackFunction function) {
        if (function != null) {
            // Answering with null still completes the JavaScript callback, so the page is not left
            // waiting.
            function.onCallBack(null);
        }
    }

    @Override
    public void handleShoppingCartChange(JsShoppingCartInfo mShoppingCartInfo) {
        
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The result is set before any user action, so the caller gets RESULT_OK whenever this
        // screen closes, unless another setResult replaces it.
        setResult(RESULT_OK);
        animHolder = new RequestLoader(mContext, findViewById(R.id.ll_animHolder), this);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_);
        refreshLayout.setOnRefreshListener(new ShoppingCartRefreshListener(this));

        // This must exist before the first page finishes, because onTitleUpdated, called from
        // handlePageFinished, registers it on the header.
        backListener = new ShoppingCartWebCallback(this, getWebView());
        getWebView().setWebViewClient(new ShoppingCartWebViewClient(this, this, getWebView()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // If the intent has no extra, mOperType stays null and loadPage does nothing.
        if (intent != null) {
            mOperType = (OperType) intent.getSerializableExtra(KEY_OPER_TYPE);
            loadPage();
        }
    }

    @Override
    public void reRequest() {
        // Retry reloads the page currently in the web view; it does not call loadPage again.
        reload();
    }

}
