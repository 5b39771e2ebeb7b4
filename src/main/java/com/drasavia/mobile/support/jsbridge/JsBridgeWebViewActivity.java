/*
 * Hosts a bridge web view inside an activity and wires page JavaScript to native actions. onCreate
 * sets the layout, registers a WeChat pay-result receiver and the WeChat API, and configures the
 * web view. It then registers a fixed set of named handlers, followed by the subclass's own
 * handlers from getHandlers. On each later resume, onResume looks at pending state in a fixed
 * order (logOut, cachedLogOut, payCallback, loginCallback, closeCallback), consumes the first one
 * found, and either reloads or refreshes the header. onActivityResult passes a result value to
 * payCallback or reloads, depending on the request code. Subclasses supply the layout, the web
 * view id, extra handlers and the header logic.
 */
package com.drasavia.mobile.support.jsbridge;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.JsLogOut;
import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.support.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.support.jsbridge.entity.JsShoppingCartInfo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

public abstract class JsBridgeWebViewActivity extends BaseActivity implements JsBridgeHost
{
    /**
     * Request codes 256 and 257, which onActivityResult uses to tell a pay-value result from a
     * plain reload request.
     */
    protected static final int REQUEST_CODE_CALLBACK = 0x100;

    protected static final int REQUEST_CODE_RELOAD = 0x101;

    protected JsBridgeWebView webView;

    public boolean skipRefresh = false;

    /**
     * Receives the "value" extra in onActivityResult; onResume then clears it and refreshes the
     * header instead of reloading.
     */
    protected CallBackFunction payCallback;

    /**
     * On the next resume it is answered with "0" and cleared.
     */
    protected CallBackFunction closeCallback;

    protected CallBackFunction refreshCallback;

    protected CallBackFunction loginCallback;

    /**
     * Package access; this class only reads and clears it in onResume, where is_refresh picks a
     * reload over a header refresh.
     */
    JsLogOut logOut;

    private JsLogOut cachedLogOut;

    /**
     * Starts true so the resume that follows onCreate does nothing; the page is not refreshed
     * before it has loaded once.
     */
    protected boolean skipNextResume = true;

    IWXAPI wxApi;

    private BroadcastReceiver weixinReceiver = new WxPayReceiver2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before findViewById can find the web view below.
        setContentView(getLayoutId());

        try
        {
            // Only broadcasts from senders holding the given permission are delivered; a
            // registration failure is printed so the rest of onCreate still runs.
            registerReceiver(weixinReceiver, new IntentFilter("com.drasavia.pay.weixin.result"), "com.drasavia.mobile.permission.PAY_RESULT", null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");

        webView = (JsBridgeWebView) findViewById(getWebViewId());

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        WebSettings webSettings = webView.getSettings();
        // The bridge talks to the page through JavaScript, so every handler below depends on this
        // being on.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);

        // disable zoom
        webSettings.setSupportZoom(false);

        // Key, chrome and page clients all get this activity as their host, so their callbacks
        // come back through the JsBridgeHost methods.
        webView.setOnKeyListener(new ActivityBackKeyListener(this));
        webView.setWebChromeClient(new WebChromeClientImpl(this, this));
        webView.setWebViewClient(new ActivityWebViewClient(this, this, webView));

        /**注册js 退出登录等操作**/
        registerLogoutHandler();

        /**注册js 登录等操作**/
        registerLoginHandler();

        /**注册js 获取uid等操作**/
        registerGetUidHandler();

        /**注册js 获取session等操作**/
        registerGetSessionHandler();

        /**注册shoppingCartHandler**/
        registerShoppingCartHandler();

        /** 注册shoRightIconHandler **/
        registerShowRightIconHandler();

        /** 注册registerGetUidSidHandler **/
        registerGetUidSidHandler();

        /** 注册registerShowRechargeHandler **/
        registerShowRechargeHandler();

        /** 注册registerContactCustomHandler **/
        registerContactCustomHandler();

        /** 订单直接支付 **/
        registerCharge4OrderHandler();

        /** 创建订单后回调处理 **/
        registerMakeOrderHandler();

        /** 注册二维码扫描 **/
        registerScanHandler();

        /** 关闭当前页面 **/
        registerCloseCurrentPageHandler();

        /** 显示菊花转圈 **/
        registerShowHudHandler();

        /** 隐藏菊花转圈 **/
        registerDismissHudHandler();

        /** 打开其他Module **/
        registerOpenModuleHandler();

        // Subclass handlers are registered after the fixed ones above.
        Map<String, BridgeHandler> handlers = getHandlers();
        BridgeHandlerRegistrar.registerHandlers(webView, handlers);

        // super.onCreate runs last, so BaseActivity's setup finds the layout, web view and
        // handlers already in place.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Logger.debug("lk_test", getClass().getName() + ".onResume:: run...");

        // Consumes the skip flag once; setSkipNextResume(true) makes the next resume a no-op the
        // same way.
        if (skipNextResume)
        {
            skipNextResume = false;
        }
        else
        {
            // Only the first pending item in this chain is handled per resume. For example, with
            // both payCallback and closeCallback set, this resume clears payCallback and refreshes
            // the header; closeCallback waits for the next resume.
            if (logOut != null)
            {
                if (logOut.is_refresh)
                {
                    reload();
                }
                else
                {
                    // If the web view is gone, an empty url is passed so subclasses still get a
                    // call.
                    onTitleUpdated(webView == null ? "" : webView.getUrl());
                }
                logOut = null;
            }
            else if (cachedLogOut != null)
            {
                if (cachedLogOut.is_refresh)
                {
                    reload();
                }
                else
                {
                    onTitleUpdated(webView == null ? "" : webView.getUrl());
                }
                cachedLogOut = null;
            }
            else if (payCallback != null)
            {
                payCallback = null;

                onTitleUpdated(webView == null ? "" : webView.getUrl());
            }
            else if (loginCallback != null)
            {
                loginCallback = null;

                onTitleUpdated(webView == null ? "" : webView.getUrl());
            }
            else if (closeCallback != null)
            {
                // Tells the page that the screen it waited on has closed, then drops the callback
                // so it fires only once.
                closeCallback.onCallBack("0");
                closeCallback = null;
            }
            else
            {
                // With nothing pending, an ordinary return to this screen reloads the page.
                reload();
            }
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Logger.debug("lk_test", getClass().getName() + ".onStop:: run...");
    }

    protected abstract int getLayoutId();

    protected abstract int getWebViewId();

    protected abstract Map<String, BridgeHandler> getHandlers();

    /**
     * Loads the screen's own page into the web view.
     */
    public abstract void loadPage();

    /**
     * Sets the header up again for the page at this url (after a load, or on coming back).
     */
    public abstract void onTitleUpdated(String url);

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        try
        {
            if (weixinReceiver != null)
            {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, for example when registration in onCreate failed; the catch absorbs
                // that.
                unregisterReceiver(weixinReceiver);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public BridgeWebView getWebView()
    {
        return webView;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void setHeaderTitle(String title)
    {
        // Layouts without a header_middle_title TextView simply ignore the title.
        View view = findViewById(R.id.header_middle_title);
        if (view != null && (view instanceof TextView))
        {
            ((TextView) view).setText(title);
        }
    }

    @Override
    public void reload()
    {
        if (webView != null)
        {
            webView.reload();
        }
    }

    /**
     * 注册js 退出登录等操作
     */
    @Override
    public void registerLogoutHandler()
    {
        // Each register method binds one JavaScript handler name to a handler object that gets
        // this activity as its host.
        webView.registerHandler("logout", new ExtraActionHandler(this));
    }

    /**
     * 注册js 登录等操作
     */
    @Override
    public void registerLoginHandler()
    {
        webView.registerHandler("login", new LoginHandler(this));
    }

    /**
     * 注册js 获取uid等操作
     */
    @Override
    public void registerGetUidHandler()
    {
        webView.registerHandler("getUid", new GetSidHandler(this));
    }

    /**
     * 注册js 获取session等操作
     */
    @Override
    public void registerGetSessionHandler()
    {
        webView.registerHandler("getSession", new GetSessionHandler(this));
    }

    /**
     * 注册shoppingcartHandler
     */
    @Override
    public void registerShoppingCartHandler()
    {
        webView.registerHandler("onShoppingcartChange", new ShoppingCartChangeHandler(this));
    }

    /**
     * 显示右上角图标
     */
    @Override
    public void registerShowRightIconHandler()
    {
        this.getWebView().registerHandler("showRightIcon", new ShowRightIconHandler(this));
    }

    /**
     * 注册js 获取uid和sid
     */
    @Override
    public void registerGetUidSidHandler()
    {
        this.getWebView().registerHandler("getUidSid", new GetUserParamsHandler(this));
    }

    /**
     * 注册getShowRechargeHandler
     */
    @Override
    public void registerShowRechargeHandler()
    {
        this.getWebView().registerHandler("showRecharge", new RechargeHandler2(this));
    }

    /**
     * 注册contactCustomHandler
     */
    @Override
    public void registerContactCustomHandler()
    {
        this.getWebView().registerHandler("contactCustom", new ContactInfoHandler(this));
    }

    /**
     * 直接支付订单
     */
    @Override
    public void registerCharge4OrderHandler()
    {
        this.getWebView().registerHandler("charge4order", new ChargeOrderHandler2(this));
    }

    /**
     * js创建订单回调
     */
    @Override
    public void registerMakeOrderHandler()
    {
        this.getWebView().registerHandler("makeOrder", new MakeOrderHandler2(this));
    }

    /**
     * 注册二维码扫描
     */
    @Override
    public void registerScanHandler()
    {
        this.getWebView().registerHandler("scan", new ScanHandler(this));
    }

    /**
     * 注册closeCurrentPageHandler
     */
    @Override
    public void registerCloseCurrentPageHandler()
    {
        this.getWebView().registerHandler("closeCurrentPage", new FinishHandler(this));
    }

    /**
     * 注册showHud
     */
    @Override
    public void registerShowHudHandler()
    {
        this.getWebView().registerHandler("showHUD", new ShowProgressHandler2(this));
    }

    /**
     * 注册dismissHUD
     */
    @Override
    public void registerDismissHudHandler()
    {
        this.getWebView().registerHandler("dismissHUD", new HideProgressHandler2(this));
    }

    /** 打开其他Module **/
    @Override
    public void registerOpenModuleHandler()
    {
        this.getWebView().registerHandler("openModule", new OpenModuleHandler2(this));
    }

    /**
     * 控制回到当前页面是否刷新
     */
    @Override
    public void setSkipNextResume(boolean skipNextResume)
    {
        // Passing true suppresses the refresh logic of the next onResume only.
        this.skipNextResume = skipNextResume;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for both request codes.
        if (Activity.RESULT_OK != resultCode)
        {
            return;
        }

        switch (requestCode)
        {
            case REQUEST_CODE_CALLBACK:
            {
                if (data != null)
                {
                    // Android delivers onActivityResult before onResume, so the value reaches
                    // payCallback first, and onResume then sees payCallback set, clears it and
                    // refreshes the header rather than reloading.
                    String v = data.getStringExtra("value");
                    if (!TextUtils.isEmpty(v) && payCallback != null)
                    {
                        payCallback.onCallBack(v);
                    }
                }
                break;
            }
            case REQUEST_CODE_RELOAD:
            {
                // The page is reloaded right away; the following onResume still runs its own
                // chain.
                reload();
                break;
            }
        }
    }

    @Override
    public abstract void handleOperation(OperType operType, CallBackFunction function);

    @Override
    public abstract void handleContactCustom(JsContactCustomInfo contactCustomInfo);

    @Override
    public abstract void handleShoppingCartChange(JsShoppingCartInfo cartInfo);
}
