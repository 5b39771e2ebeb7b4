/*
 * Hosts the prize-list web page inside the shared JS-bridge web view screen and keeps the native
 * header and pull-to-refresh in step with page loads. initUI sets up a back handler, a
 * swipe-to-refresh that reloads the current page, and a web view client. That client's callbacks
 * hide the header buttons when a page starts and restore only the back button when it finishes.
 * They also fill in a fallback title and switch the loader between its error and success views.
 * The loader calls back into reRequest, which also reloads the current page.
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
 * Implements the loader listener so the loader's retry action reaches reRequest.
 */
public class MeMyPrizeActivity extends JsBridgeWebViewActivity implements RequestLoader1.JLBRequestListener {


    private OnDelayKeyClickListener onHeaderLeftClickListener;
    private RequestLoader1 mRequestLoader;
    private SwipeRefreshLayout srl_;

    @Override
    protected int getLayoutResource() {
        return R.layout.act_common_web;
    }

    @Override
    protected int getWebViewID() {
        return R.id.bwv_webContainer;
    }

    /**
     * No page-specific bridge handlers are registered for this screen.
     */
    @Override
    protected Map<String, BridgeHandler> getBridgeHandlers() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The loader is built before the web view client because that client's error and success
        // callbacks use it.
        mRequestLoader = new RequestLoader1(mContext,findViewById(R.id.ll_animHolder),this);
        // Header back goes through this listener, which closes the activity only when the web view
        // is at its first page.
        onHeaderLeftClickListener = new OnDelayKeyClickListener(getWebView()) {
            @Override
            public void onBackKeyPressAtFirstPage() {
                MeMyPrizeActivity.this.finish();
            }
        };
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, R.id.ll_header_left_ll);

        srl_ = (SwipeRefreshLayout) findViewById(R.id.srl_);
        // Pulling down reloads whatever page is showing, not the home page; onPageFinished turns
        // the spinner off again.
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
                // Both header buttons are hidden for every new page. onPageFinished brings back
                // the left one through refreshHeader, but the right one stays hidden.
                HeaderHelper.hide(MeMyPrizeActivity.this, R.id.ll_header_right_ll);
                HeaderHelper.hide(MeMyPrizeActivity.this, R.id.ll_header_left_ll);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (null != srl_) {
                    srl_.setRefreshing(false);
                }
                MeMyPrizeActivity.this.refreshHeader(url);
            }

            @Override
            protected void setTitle(String title) {
                // When the page gives no title and the web view is still on the prize-list
                // address, the local prize string is used instead. Any other untitled page keeps
                // the empty title.
                String newTitle = title;
                if (StringUtil.isEmpty(newTitle) && MeMyPrizeActivity.this.getWebView() != null) {
                    if (!StringUtil.isEmpty(MeMyPrizeActivity.this.getWebView().getUrl()) && MeMyPrizeActivity.this.getWebView().getUrl().startsWith("http://web.example/optimus/h5/lottery/gift_list")) {
                        newTitle = MeMyPrizeActivity.this.getString(R.string.me_my_prize);
                    }
                }
                MeMyPrizeActivity.this.setTitle(newTitle);
            }

            @Override
            protected void onLoadingError() {
                // Clears the title so the error view is not shown under a stale page name.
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

    @Override
    public void loadHomePage() {
        HttpHelper1.loadUrl(this,getWebView(),"http://web.example/optimus/h5/lottery/gift_list");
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

    @Override
    public void refreshHeader(String mURL) {
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, R.id.ll_header_left_ll);
    }

    @Override
    public void reRequest() {
        refreshCurrentPage();
    }
}
