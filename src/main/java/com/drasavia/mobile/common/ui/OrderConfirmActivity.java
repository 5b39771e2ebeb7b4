/*
 * Shows an order page in the bridge-enabled WebView, taking the page address from a serialized
 * JSMakeOrder passed in the launching intent. initUI builds the request loader, the back-button
 * listener, the pull-to-refresh layout and a custom WebView client. initData then wires the header
 * back button and loads the page, and it hands over onHeaderLeftClickListener, so it depends on
 * initUI having set that field first. Each page start hides both header buttons, and each page
 * finish restores the back button through refreshHeader and stops the refresh spinner. Load errors
 * and successes go to the request loader, whose retry callback reloads the current page.
 */
package com.drasavia.mobile.common.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import com.drasavia.mobile.jsbridge.entity.JSMakeOrder;
import com.drasavia.mobile.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.jsbridge.entity.JsShoppingCartInfo;

import java.util.Map;

/**
 * @Description: 订单页面
 */
public class OrderConfirmActivity extends JsBridgeWebViewActivity implements
        RequestLoader1.JLBRequestListener {

    /**
     * Intent extra key under which the caller must put a Serializable JSMakeOrder, because
     * initData casts the extra to that type.
     */
    public static final String KEY_ORDER_INFO = "order_info";
    /**
     * Stays null until initData reads the intent, and stays null for good if the extra is missing.
     */
    private JSMakeOrder mMakeOrder;
    private RequestLoader1 mRequestLoader;
    private OnDelayKeyClickListener onHeaderLeftClickListener;
    private SwipeRefreshLayout srl_;

    @Override
    public void loadHomePage() {
        // Without an order extra nothing is loaded, since the url is read from the order object.
        if (mMakeOrder != null) {
            HttpHelper1.loadUrl(mContext, getWebView(), mMakeOrder.url);
        }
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
        // No bridge handlers specific to this screen are supplied.
        return null;
    }

    /**
     * Header, cart and customer-service callbacks from the page are ignored on this screen.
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
    public void initUI(Bundle savedInstanceState) {

        // This activity is passed as the listener, so a retry from the loader comes back through
        // reRequest.
        mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.ll_animHolder), this);

        onHeaderLeftClickListener = new OnDelayKeyClickListener(getWebView()) {
            @Override
            public void onClick(View v) {

                // closeSelf is an inherited flag; when it is set, the back button closes the
                // screen at once instead of running the listener's default click handling.
                if (OrderConfirmActivity.this.closeSelf) {
                    finish();
                } else {
                    super.onClick(v);
                }
            }

            @Override
            public void onBackKeyPressAtFirstPage() {
                // Nothing is left to go back to in the WebView at this point, so the activity
                // closes.
                finish();
            }
        };

        srl_ = (SwipeRefreshLayout) findViewById(R.id.srl_);
        srl_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by the swipe is stopped again in onPageFinished.
                refreshCurrentPage();
            }
        });

        // Replacing the client routes title, header and loading state for every page back into
        // this activity.
        getWebView().setWebViewClient(new JsBridgeWebViewClient(mContext, getWebView()) {

            @Override
            protected void setTitle(String title) {
                OrderConfirmActivity.this.setTitle(title);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Puts back the back button that onPageStarted hid; the url argument is not used
                // by refreshHeader here.
                refreshHeader(url);

                // Stops the spinner on every finished page, whether or not the load came from a
                // swipe.
                srl_.setRefreshing(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 隐藏左右按钮
                HeaderHelper.hide(OrderConfirmActivity.this, R.id.ll_header_left_ll);
                // Both stay hidden until onPageFinished calls refreshHeader, so a page that never
                // finishes leaves the header without buttons.
                HeaderHelper.hide(OrderConfirmActivity.this, R.id.ll_header_right_ll);
            }

            @Override
            protected void onLoadingError() {
                // The title is cleared first so no stale page title sits above the error view that
                // the loader shows for code 66002.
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
        // Sets the back arrow and attaches the listener built in initUI before the first page is
        // requested.
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.ll_header_left_ll, onHeaderLeftClickListener);

        Intent intent = getIntent();
        if (intent != null) {
            // Yields null when the extra is absent; any other Serializable type stored under this
            // key makes the cast throw ClassCastException.
            mMakeOrder = (JSMakeOrder) intent.getSerializableExtra(KEY_ORDER_INFO);
            loadHomePage();
        }
    }

    @Override
    public void refreshHeader(String mURL) {
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);

        // Re-attaches the same listener to the back area after every page load, with the same icon
        // regardless of mURL.
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, new int[]{R.id.ll_header_left_ll});
    }

    @Override
    public void reRequest() {
        // Retry reloads whatever page is current rather than going back to the order url.
        refreshCurrentPage();
    }
}
