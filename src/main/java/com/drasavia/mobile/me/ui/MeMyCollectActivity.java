/*
 * Shows the user's collection list in a bridged web view and registers no bridge handlers of its
 * own. initUI sets up back handling and swipe refresh, loads the list page, then installs a client
 * that hides both header buttons at each page start. At each finish the client stops the spinner
 * and restores the back button, and on the list page it falls back to a local title. Load failures
 * switch the loader to its exception view. Swipe refresh and the loader's retry both reload the
 * current page.
 */
package com.drasavia.mobile.me.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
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

import java.util.Map;

/**
 * 我的收藏
 */
public class MeMyCollectActivity extends JsBridgeWebViewActivity implements RequestLoader1.JLBRequestListener {

    /**
     * Built in initUI and attached again by refreshHeader after every finished page, so both use
     * the same back behaviour.
     */
    private OnDelayKeyClickListener onHeaderLeftClickListener;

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
        // Returns no handler map, so this activity exposes no named handlers to its pages.
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Created before the client so its error and success callbacks have a loader to switch.
        // This activity is its JLBRequestListener.
        mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.ll_animHolder), this);
        onHeaderLeftClickListener = new OnDelayKeyClickListener(getWebView()) {
            @Override
            public void onBackKeyPressAtFirstPage() {
                finish();
            }
        };
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, R.id.ll_header_left_ll);
        srl_ = (SwipeRefreshLayout) findViewById(R.id.srl_);
        srl_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCurrentPage();

            }
        });
        loadHomePage();
        getWebView().setWebViewClient(new JsBridgeWebViewClient(this, getWebView()) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                HeaderHelper.hide(MeMyCollectActivity.this, R.id.ll_header_right_ll);
                HeaderHelper.hide(MeMyCollectActivity.this, R.id.ll_header_left_ll);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stops the pull-to-refresh spinner on every finished load, including the first
                // one.
                if (srl_ != null) {
                    srl_.setRefreshing(false);
                }
                refreshHeader(url);
            }

            @Override
            protected void setTitle(String title) {
                // Uses the string resource only when the page gave no title and the current
                // address begins with the collection list address that loadHomePage loads.
                // Otherwise the page title passes through unchanged. Example: an empty title on
                // the list page becomes R.string.me_my_collect, while an empty title on any other
                // page stays empty.
                String s = StringUtil.isEmpty(title) && getWebView() != null && !StringUtil.isEmpty(getWebView().getUrl()) && getWebView().getUrl().startsWith("http://web.mall.example/optimus/h5/collect/list") ?
                        getString(R.string.me_my_collect) : title;
                MeMyCollectActivity.this.setTitle(s);
            }

            @Override
            protected void onLoadingError() {
                // This resolves to the override above, so on the list page the blank title is
                // still replaced by the local name.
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
    public void loadHomePage() {
        HttpHelper1.loadUrl(mContext, getWebView(), "http://web.mall.example/optimus/h5/collect/list");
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
     * Runs after every finished page and restores only the back button. The right header hidden at
     * page start stays as it is.
     */
    @Override
    public void refreshHeader(String mURL) {
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, R.id.ll_header_left_ll);
    }
    /**
     * Retry hook from RequestLoader1, which reloads the current page like a swipe refresh.
     */
    @Override
    public void reRequest() {
        refreshCurrentPage();
    }
}
