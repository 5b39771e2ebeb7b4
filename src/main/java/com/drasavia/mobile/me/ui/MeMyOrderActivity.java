/*
 * Shows the user's order list in a bridged web view with no pull-to-refresh, and loadHomePage
 * picks the list filter from intent extras. initUI builds the loader and back handling and makes
 * both the hardware back key and onBackPressed close the activity outright. It then installs a
 * client that hides the header buttons at page start and restores the back button at finish, and
 * loads the page. Load failures switch the loader to its exception view, and the loader's retry
 * reloads the current page.
 */
package com.drasavia.mobile.me.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
 * 我的订单
 */
public class MeMyOrderActivity extends JsBridgeWebViewActivity implements RequestLoader1.JLBRequestListener {
    /**
     * Intent extra read by loadHomePage. Its value is appended unchanged as the list's status
     * query parameter.
     */
    public static final String KEY_ORDER_TYPE = "status";//订单类型键
    /**
     * Only whether this extra is empty matters. loadHomePage never reads its value and uses it
     * only to switch to the returning filter.
     */
    public static final String KEY_EXCHNAGE_URL = "exchange_or_return_url";//退换货链接码
    public static final String KEY_EXCHANGE_AND_RETURN_TYPE = "status";
    /**
     * Filter used when no status extra is given but the exchange extra is present.
     */
    public static final String VALUE_EXCHANGE_AND_RETURN_TYPE = "returning";

    /**
     * Values callers can pass under KEY_ORDER_TYPE. loadHomePage forwards any non-empty value
     * without checking it against these.
     */
    public static final String VALUE_ORDER_TYPE_UNPAID = "unpaid";//订单还未付款类型值
    public static final String VALUE_ORDER_TYPE_UNPICKUPED = "unpickuped";//有订单还未提货值
    public static final String VALUE_ORDER_TYPE_UNSENDED = "unsended";//有订单还未发货值


    @Override
    protected int getLayoutResource() {
        return R.layout.act_common_web_without_refresh;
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
    public void initUI(Bundle savedInstanceState) {
        mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.ll_animHolder), this);
        onHeaderLeftClickListener = new OnDelayKeyClickListener(getWebView()) {
            @Override
            public void onBackKeyPressAtFirstPage() {
                finish();
            }
        };
        // Consumes back on key down and closes the activity instead of letting the web view handle
        // it. Key up and all other keys return false and pass through.
        getWebView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish();
                        return true;
                    }
                }
                return false;
            }
        });
        // The layout has no refresh view, so unlike the other web screens onPageFinished has no
        // spinner to stop.
        getWebView().setWebViewClient(new JsBridgeWebViewClient(mContext, getWebView()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshHeader(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                HeaderHelper.hide(MeMyOrderActivity.this, R.id.ll_header_right_ll);
                HeaderHelper.hide(MeMyOrderActivity.this, R.id.ll_header_left_ll);
            }

            @Override
            protected void setTitle(String title) {
                // An empty title is replaced by R.string.me_my_order only while the current
                // address begins with the order list address. Other pages keep the title the page
                // supplied.
                String s = StringUtil.isEmpty(title) && getWebView() != null && !StringUtil.isEmpty(getWebView().getUrl()) && (getWebView().getUrl().startsWith("http://web.mall.example/optimus/h5/order/list")
                        || getWebView().getUrl().startsWith("http://web.mall.example/optimus/h5/order/list")) ?
                        getString(R.string.me_my_order) : title;
                MeMyOrderActivity.this.setTitle(s);
            }

            @Override
            protected void onLoadingError() {
                // Resolves to the override above, so an empty title on the list page still shows
                // the local name before the exception view appears.
                setTitle("");
                mRequestLoader.showLoadingException(66002);
            }

            @Override
            protected void onLoadingSuccess() {
                mRequestLoader.showLoadingSuccPage();
            }
        });
        // The header is set up before loadHomePage, so the back button exists before the first
        // page's start hides it.
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, R.id.ll_header_left_ll);
        loadHomePage();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private RequestLoader1 mRequestLoader;
    /**
     * Declared as a plain click listener but holds the OnDelayKeyClickListener built in initUI.
     * refreshHeader attaches it again after each page finishes.
     */
    private View.OnClickListener onHeaderLeftClickListener;
    @Override
    public void loadHomePage() {
        Intent mIntent = getIntent();
        String type = mIntent.getStringExtra(KEY_ORDER_TYPE);
        // Example: status "unpaid" loads the list with status=unpaid. No status but a non-empty
        // exchange extra loads status=returning. Neither extra loads the unfiltered list.
        if (StringUtil.isEmpty(type)) {//为空则默认跳全部订单
            if (StringUtil.isEmpty(mIntent.getStringExtra(KEY_EXCHNAGE_URL))) {//非退款
                HttpHelper1.loadUrl(mContext, getWebView(), "http://web.mall.example/optimus/h5/order/list");
            } else {//退款
                type = VALUE_EXCHANGE_AND_RETURN_TYPE;
                HttpHelper1.loadUrl(mContext, getWebView(), "http://web.mall.example/optimus/h5/order/list?status=" + type);
            }
        } else {
            HttpHelper1.loadUrl(mContext, getWebView(), "http://web.mall.example/optimus/h5/order/list?status=" + type);
        }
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
        // Runs after every finished page and restores only the back button. The right header
        // hidden at page start stays hidden.
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, onHeaderLeftClickListener, R.id.ll_header_left_ll);
    }
    /**
     * Closes the activity directly without calling super, matching the web view's own back key
     * listener.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Retry hook from RequestLoader1 that reloads the current page, keeping whichever status
     * filter it was loaded with.
     */
    @Override
    public void reRequest() {
        refreshCurrentPage();
    }
}
