package com.drasavia.mobile.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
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

import java.util.Map;

/**
 * Shows the web page for the OperType passed in the intent under KEY_OPER_TYPE, and always returns
 * RESULT_OK to the caller.
 */
public class ShoppingCartEditActiity extends JsBridgeWebViewActivity implements RequestLoader1.JLBRequestListener {

    public static final String KEY_OPER_TYPE = "OPER_TYPE";
    private RequestLoader1 mRequestLoader;
    private SwipeRefreshLayout srl_;
    private OnDelayKeyClickListener onHeaderLeftClickListener;
    /** 当前操作类型 */
    private OperType mOperType;

    @Override
    public void loadHomePage() {
        // mOperType is null when the intent carries no KEY_OPER_TYPE extra, and then no page is
        // loaded.
        if (mOperType != null) {
            HttpHelper1.loadUrl(mContext, getWebView(), mOperType.url);
        }
    }

    @Override
    public void refreshHeader(String mURL) {
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener,
                new int[]{R.id.ll_header_left_ll});
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.act_common_web;
    }


    @Override
    protected int getWebViewID() {
        return R.id.bwv_webContainer;
    }

    @Override
    protected Map<String, BridgeHandler> getBridgeHandlers() {
        return null;
    }

    @Override
    public void onContactCustomService(JsContactCustomInfo contactInfo) {
        
    }

    @Override
    public void onRightHeaderClick(OperType operType, CallBackFunction function) {
        if (function != null) {
            // Answers the page's bridge call with null data so its callback still completes.
            function.onCallBack(null);
        }
    }

    @Override
    public void onShoppingCartChange(JsShoppingCartInfo mShoppingCartInfo) {
        
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The result is set up front, so the caller gets RESULT_OK however this screen is closed.
        setResult(RESULT_OK);
        mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.ll_animHolder), this);
        srl_ = (SwipeRefreshLayout) findViewById(R.id.srl_);
        srl_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCurrentPage();
            }
        });

        // This must exist before the first page finishes, because refreshHeader, called from
        // onPageFinished, registers it on the header.
        onHeaderLeftClickListener = new OnDelayKeyClickListener(getWebView()) {
            @Override
            public void onBackKeyPressAtFirstPage() {
                ShoppingCartEditActiity.this.finish();
            }
        };
        JsBridgeWebViewClient mWebViewClient = new JsBridgeWebViewClient(mContext, getWebView()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stops the spinner on every finished load, whether a pull to refresh or the first
                // load started it.
                srl_.setRefreshing(false);
                refreshHeader(url);
            }

            @Override
            protected void setTitle(String title) {
                ShoppingCartEditActiity.this.setTitle(title);
            }

            @Override
            protected void onLoadingError() {
                // 标题设置为空字串
                setTitle("");
                // Always passes this fixed code, not one taken from the failed load.
                mRequestLoader.showLoadingException(66002);
            }

            @Override
            protected void onLoadingSuccess() {
                mRequestLoader.showLoadingSuccPage();
            }
        };
        getWebView().setWebViewClient(mWebViewClient);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mOperType = (OperType) intent.getSerializableExtra(KEY_OPER_TYPE);
            loadHomePage();
        }
    }

    @Override
    public void reRequest() {
        refreshCurrentPage();
    }

}
