/*
 * Generic WebView container that loads a URL string passed in the launching intent. initUI creates
 * the request loader, a back listener that closes the screen on the first page, a pull-to-refresh
 * layout and a client that hides both header buttons when a page starts and restores only the back
 * button when it finishes. initData reads the url and loads it, and onResume turns on
 * setInterceptRefresh before the base class resumes. Load errors and successes are forwarded to
 * the request loader, whose retry reloads the current page.
 */
package com.drasavia.mobile.common.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.lib.log.Logger;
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
 * @Description: 通用的页面容器
 */
public class PageContainerActivity extends JsBridgeWebViewActivity implements
        RequestLoader1.JLBRequestListener {

    /**
     * Intent extra key for the plain String page address.
     */
    public static final String KEY_HOME_URL = "home_url";

    /**
     * Set once in initData; null if the extra is absent, and loadHomePage passes it on without a
     * check.
     */
    private String homeURL;
    private RequestLoader1 mRequestLoader;
    private OnDelayKeyClickListener onHeaderLeftClickListener;
    private SwipeRefreshLayout srl_;

    @Override
    public void initUI(Bundle savedInstanceState) {
        mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.ll_animHolder), this);

        // Only the first-page case is overridden; every other back click uses the default
        // behaviour of OnDelayKeyClickListener.
        onHeaderLeftClickListener = new OnDelayKeyClickListener(getWebView()) {
            @Override
            public void onBackKeyPressAtFirstPage() {
                finish();
            }
        };

        srl_ = (SwipeRefreshLayout) findViewById(R.id.srl_);
        srl_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCurrentPage();
            }
        });

        // Unlike the loader above, this client is built with the activity itself rather than
        // mContext.
        getWebView().setWebViewClient(new JsBridgeWebViewClient(this, getWebView()) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                HeaderHelper.hide(PageContainerActivity.this, R.id.ll_header_right_ll);
                // Only the left button comes back in refreshHeader, so the right button stays
                // hidden on every page of this container.
                HeaderHelper.hide(PageContainerActivity.this, R.id.ll_header_left_ll);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The spinner is stopped before the header is rebuilt, on every finished page.
                srl_.setRefreshing(false);

                // The url is passed but ignored, so every page gets the same back button.
                refreshHeader(url);
            }

            @Override
            protected void setTitle(String title) {
                PageContainerActivity.this.setTitle(title);
            }

            @Override
            protected void onLoadingError() {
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
        Intent intent = getIntent();
        if (intent != null) {
            homeURL = intent.getStringExtra(KEY_HOME_URL);
            // Logs the received url under the "lk_test" tag, including when it is null.
            Logger.d("lk_test", getClass().getName() + ".initData:: homeURL = " + homeURL);
            loadHomePage();
        } else {
            // With no intent, no page is requested and the WebView keeps whatever it shows.
            Logger.d("lk_test", getClass().getName() + ".initData:: intent is null");
        }
    }

    @Override
    protected void onResume() {
        // Set on every resume and always before the base class's onResume runs.
        setInterceptRefresh(true);
        super.onResume();
    }

    @Override
    public void loadHomePage() {
        // No null check here, unlike the order screen, so a missing extra still reaches
        // HttpHelper1.loadUrl as null.
        HttpHelper1.loadUrl(mContext, getWebView(), homeURL);
    }

    @Override
    public void refreshHeader(String mURL) {
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        // Same back arrow and the listener from initUI for every page, whatever mURL is.
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, new int[]{R.id.ll_header_left_ll});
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
        // No bridge handlers specific to this container are supplied.
        return null;
    }

    /**
     * Header, cart and customer-service callbacks from the page are ignored in this container.
     */
    @Override
    public void onRightHeaderClick(OperType operType, CallBackFunction function) {
    }

    @Override
    public void onShoppingCartChange(JsShoppingCartInfo mShoppingCartInfo) {
    }

    @Override
    public void onContactCustomService(JsContactCustomInfo contactInfo) {

    }

    @Override
    public void reRequest() {
        // A retry from the loader's error view reloads the current page, not homeURL.
        refreshCurrentPage();
    }
}
