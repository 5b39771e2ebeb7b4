/*
 * Shows the shopping cart as a web page inside the bridge-based WebView fragment and keeps the
 * hosting MainActivity's header, bottom tab bar and cart count in step with it. init wires
 * everything: a WebViewClient whose page start and finish callbacks switch the header and tab bar
 * by comparing the URL with the cart home URL, a key listener that reads the
 * interceptWhenCanNotGoBack flag set on page finish, and a swipe-to-refresh that reloads the
 * current page. The cart count is fetched over HTTP whenever the fragment becomes visible or
 * resumes while the activity's count is zero or below, and bridge-reported changes are forwarded
 * to the activity.
 */
package com.drasavia.mobile.common.ui.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.OperType;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.listener.OnDelayKeyClickListener;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.jsbridge.JsBridgeWebViewClient;
import com.drasavia.mobile.jsbridge.JsBridgeWebViewFragment;
import com.drasavia.mobile.jsbridge.OnJsBridgeKeyListener;
import com.drasavia.mobile.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.jsbridge.entity.JsShoppingCartInfo;

import java.util.Map;

/**
 * 购物车
 *
 */
public class ShoppingCartFragment extends JsBridgeWebViewFragment implements RequestLoader1.JLBRequestListener {

    /**
     * False only while the cart home page is shown: onPageFinished sets it from each finished URL,
     * and the key listener returns it from isInterceptWhenCanNotGoBack.
     */
    private boolean interceptWhenCanNotGoBack = false;// 是否拦截，除去首页

    /**
     * Its spinner is stopped in onPageFinished, so each pull-down ends when the reloaded page
     * finishes.
     */
    private SwipeRefreshLayout srl_;
    /**
     * Header title view; setTitle writes to it only if it is a TextView.
     */
    private View view;
    private RequestLoader1 mRequestLoader;

    @Override
    public void init() {
        // Created first because onLoadingError and onLoadingSuccess in the client below switch its
        // exception and success views.
        mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.ll_animHolder), this);

        view = findViewById(R.id.header_middle_title);
        ImageView view1 = (ImageView) findViewById(R.id.header_left_iv);

        // Back handler for inner pages; refreshHeader attaches it to the left header group, and a
        // back press on the first page does nothing.
        onBackPressClickListener = new OnDelayKeyClickListener(getWebView()) {
            @Override
            public void onBackKeyPressAtFirstPage() {

            }
        };

        // Page start updates the header and tab bar at once, while page finish repeats the header
        // work only when the fragment is visible, resumed and shown to the user, so a page
        // finishing in the background does not touch the shared tab bar.
        getWebView().setWebViewClient(new JsBridgeWebViewClient((Activity) mContext, getWebView()) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                srl_.setRefreshing(false);// 停止刷新
                Logger.d("lk_test", getClass().getName() + ".onPageFinished:: visible = " + isVisible() + " resume = "
                        + isResumed() + " isvisibleToUser = " + isVisiable
                        + " intercept the back down press.. url = [" + url + "]");

                if (isVisible() && isResumed() && isVisiable) {
                    // 刷新顶部
                    refreshHeader(url);
                }

                // On the home page history is cleared so it becomes the bottom of the back stack;
                // any other URL turns interception on.
                if (url.startsWith("http://web.shop-app.example/optimus/h5/cart/index")) {
                    interceptWhenCanNotGoBack = false;
                    getWebView().clearHistory();
                } else {
                    interceptWhenCanNotGoBack = true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                Logger.d("lk_test", getClass().getName() + ".onPageStarted:: visible = " + isVisible() + " resume = "
                        + isResumed() + " isvisibleToUser = " + isVisiable
                        + " intercept the back down press.. url = [" + url + "]");

                // 初始化顶部
                HeaderHelper.hide(getView(), R.id.ll_header_left_ll);
                HeaderHelper.hide(getView(), R.id.ll_header_right_ll);

                // 在首页，需要显示tab栏
                if (url.startsWith("http://web.shop-app.example/optimus/h5/cart/index")) {
                    // Example: a URL starting with the cart home address shows the activity's
                    // bottom tab bar, while any other page hides it; the cast requires the host to
                    // be MainActivity.
                    if (mContext != null) {
                        ((MainActivity) mContext).showButtonTab();
                    }
                } else {
                    // 在其它页面，需要隐藏tab栏
                    if (mContext != null) {
                        ((MainActivity) mContext).hideButtonTab();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            protected void setTitle(String title) {
                ShoppingCartFragment.this.setTitle(title);
            }

            @Override
            protected void onLoadingError() {
                setTitle("");
                // Shows the loader's exception view with code 66002 and blanks the title so no
                // stale page title remains.
                mRequestLoader.showLoadingException(66002);
            }

            @Override
            protected void onLoadingSuccess() {
                mRequestLoader.showLoadingSuccPage();
            }
        });

        // Reports the same home URL used elsewhere and the current intercept flag.
        getWebView().setOnKeyListener(new OnJsBridgeKeyListener() {

            @Override
            public String interceptHomeURL() {
                return "http://web.shop-app.example/optimus/h5/cart/index";// 首页地址
            }

            @Override
            public boolean isInterceptWhenCanNotGoBack() {
                return interceptWhenCanNotGoBack;
            }
        });

        srl_ = (SwipeRefreshLayout) findViewById(R.id.srl_);
        // A pull-down reloads whatever page is shown, not the home page.
        srl_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCurrentPage();
            }
        });

        // Loaded last, after the client, key listener and refresh layout exist, so the first
        // page's onPageFinished finds srl_ assigned.
        loadHomePage();
    }

    private OnDelayKeyClickListener onBackPressClickListener;

    @Override
    public int getContentView() {
        return R.layout.act_common_web;
    }

    @Override
    protected int getWebViewHolderID() {
        return R.id.bwv_webContainer;
    }

    @Override
    protected Map<String, BridgeHandler> getBridgeHandlers() {
        // Supplies no handler map of its own.
        return null;
    }

    @Override
    public void setTitle(String title) {
        // Before init the view is null, so early title updates are dropped.
        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only the change to visible triggers a fetch, and only while the activity's count is zero
        // or negative, so a known positive count is not requested again.
        if (isVisibleToUser) {
            if (mContext != null && mContext instanceof MainActivity) {
                if (((MainActivity) mContext).getShoppingCartCount() <= 0) {
                    requestShoppingCartCount();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the visibility check on resume, so both paths refetch a missing count.
        if (mContext != null && mContext instanceof MainActivity) {
            if (((MainActivity) mContext).getShoppingCartCount() <= 0) {
                requestShoppingCartCount();
            }
        }
    }

    @Override
    public void onShoppingCartChange(JsShoppingCartInfo mShoppingCartInfo) {
        // Null info, or a host that is not MainActivity, is ignored.
        if (mShoppingCartInfo != null && mContext != null && mContext instanceof MainActivity) {
            ((MainActivity) mContext).onShoppingCartChange(mShoppingCartInfo);
        }
    }

    @Override
    public void onRightHeaderClick(OperType operType, CallBackFunction function) {
        Logger.d("lk_test", getClass().getName() + ".onRightHeaderClick operType = " + operType);
        // Answers the JavaScript callback with null so the page's pending call completes; the
        // operation type is only logged.
        if (function != null) {
            function.onCallBack(null);
        }
    }

    @Override
    public void onContactCustomService(JsContactCustomInfo contactInfo) {
        // Shows the contact info's toString in a short toast.
        Toast.makeText(mContext, contactInfo.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadHomePage() {
        // History is cleared before loading so the home page does not sit on top of earlier pages;
        // the null check guards only the clear, not the load.
        if (getWebView() != null) {
            getWebView().clearHistory();
        }
        HttpHelper1.loadUrl(mContext, getWebView(), "http://web.shop-app.example/optimus/h5/cart/index");
    }

    private void requestShoppingCartCount() {

        // Posts with no parameters; a non-empty JSON reply is parsed into
        // HttpResult<JsShoppingCartInfo> and its body handed to MainActivity. Error and exception
        // callbacks do nothing, so the count stays at zero or below and the next show or resume
        // asks again.
        HttpHelper1.sendPostRequest(mContext, null, "http://web.shop-app.example/optimus/wapi/cart/goods/count", null,
                new SimpleHttpResponseHandler1(mContext) {
                    @Override
                    public void requestSucc(int requestCode, String responseString, int action) {
                        if (!StringUtil.isEmpty(responseString)) {
                            Gson g = new Gson();

                            HttpResult<JsShoppingCartInfo> response = g.fromJson(responseString,
                                    new TypeToken<HttpResult<JsShoppingCartInfo>>() {
                                    }.getType());

                            JsShoppingCartInfo mShoppingCafrtInfo = response.getBody();
                            if (mShoppingCafrtInfo != null && mContext != null && mContext instanceof MainActivity) {
                                ((MainActivity) mContext).onShoppingCartChange(mShoppingCafrtInfo);
                            }
                        }
                    }

                    @Override
                    public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable tr,
                            int action) {

                    }

                    @Override
                    public void requestError(int requestCode, String msg, int errorCode, int action) {

                    }
                });

    }

    /**
     * 刷新顶部
     *
     * @param mURL
     */
    @Override
    public void refreshHeader(String mURL) {

        // 初始化顶部
        if (mURL.startsWith("http://web.shop-app.example/optimus/h5/cart/index")) {

            // Home page: both header groups are hidden and the tab bar shown, matching
            // onPageStarted.
            HeaderHelper.hide(getView(), R.id.ll_header_left_ll);
            HeaderHelper.hide(getView(), R.id.ll_header_right_ll);

            if (mContext != null) {
                ((MainActivity) mContext).showButtonTab();
            }

        } else {

            // Inner page: the left icon becomes the back selector, clicks on its group go to
            // onBackPressClickListener, then the tab bar is hidden.
            HeaderHelper.initMenu(getView(), R.id.header_left_iv, R.drawable.common_back_selector);
            HeaderHelper.setClickListener(getView(), onBackPressClickListener, R.id.ll_header_left_ll);

            if (mContext != null) {
                ((MainActivity) mContext).hideButtonTab();
            }
        }
    }

    @Override
    public void reRequest() {
        // A retry reloads the current page, the same action as a pull-down.
        refreshCurrentPage();
    }

}
