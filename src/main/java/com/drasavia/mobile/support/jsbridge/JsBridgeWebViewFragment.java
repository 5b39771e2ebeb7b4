/*
 * Fragment form of the bridge web view host, for screens that live in pagers or tabs. onCreate
 * registers a pay-result receiver and a login-status receiver on the context and prepares the
 * WeChat API and a loading dialog. onViewCreated configures the web view and registers the
 * subclass handlers first, then the fixed named handlers. Both setUserVisibleHint and onResume
 * decide between a reload and a header refresh from the same pending state. Both stay idle until
 * the first onResume has cleared skipFirstResume. needsInitialLoad makes the first qualifying
 * entry only refresh the header; later entries reload. onDestroy unregisters the receivers and
 * destroys the web view.
 */
package com.drasavia.mobile.support.jsbridge;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.JsLogOut;
import com.drasavia.mobile.utils.UserManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

public abstract class JsBridgeWebViewFragment extends BaseFragment implements JsBridgeHost
{
    /**
     * Request codes 256 and 257; onActivityResult reacts only to the first.
     */
    protected static final int REQUEST_CODE_CALLBACK = 0x100;

    protected static final int REQUEST_CODE_RELOAD = 0x101;

    JsBridgeWebView webView;

    protected CallBackFunction payCallback;

    protected CallBackFunction closeCallback;

    protected CallBackFunction refreshCallback;

    /**
     * A third pending callback that both refresh paths clear in favour of a header refresh.
     */
    protected CallBackFunction dismissCallback;

    JsLogOut logOut;

    /**
     * Package access like logOut; onResume handles and clears it, and setUserVisibleHint only
     * reads it.
     */
    JsLogOut cachedLogOut;

    IWXAPI wxApi;

    /**
     * True until the first visibility or resume pass with no pending state. That pass refreshes
     * the header and flips the flag, and setSkipNextResume writes it directly.
     */
    protected boolean needsInitialLoad = true;

    /**
     * Starts true so the onResume that follows creation only clears it and returns; until then,
     * visibility changes are ignored too.
     */
    protected boolean skipFirstResume = true;

    private LoadingDialog loadingDialog;

    private BroadcastReceiver weixinReceiver = new WxPayResultReceiver(this);

    private BroadcastReceiver loginStatusReceiver = new LoginStatusFragmentReceiver(this);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // Nothing happens when the fragment becomes hidden or before its first resume has passed.
        if (!isVisibleToUser || skipFirstResume)
        {
            return;
        }

        // This path leaves logOut and cachedLogOut set; onResume is where they are cleared.
        if (logOut != null)
        {
            if (logOut.is_refresh)
            {
                reload();
            }
            else
            {
                onTitleUpdated(webView == null ? "" : webView.getUrl());
            }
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
        }
        else if (payCallback != null)
        {
            payCallback = null;

            onTitleUpdated(webView == null ? "" : webView.getUrl());
        }
        else if (closeCallback != null)
        {
            closeCallback = null;

            onTitleUpdated(webView == null ? "" : webView.getUrl());
        }
        else if (dismissCallback != null)
        {
            dismissCallback = null;

            onTitleUpdated(webView == null ? "" : webView.getUrl());
        }
        else if (!needsInitialLoad)
        {
            reload();
        }
        else
        {
            needsInitialLoad = false;
            onTitleUpdated(webView == null ? "" : webView.getUrl());
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The first resume after creation only consumes the flag; the page loads through its own
        // path.
        if (skipFirstResume)
        {
            skipFirstResume = false;
            return;
        }

        if (logOut != null)
        {
            // Here a reload also happens when the user is no longer logged in, even if is_refresh
            // is false.
            if (logOut.is_refresh || !UserManager.isLoggedIn())
            {
                reload();
            }
            else
            {
                if (isVisibleAndResumed())
                {
                    onTitleUpdated(webView == null ? "" : webView.getUrl());
                }
            }

            logOut = null;
        }
        else if (cachedLogOut != null)
        {
            // Unlike the logOut branch, this one reloads when the user is logged in.
            if (cachedLogOut.is_refresh || UserManager.isLoggedIn())
            {
                reload();
            }
            else
            {
                Logger.debug("lk_test", getClass().getName() + ".onResume.onLogout:: url = ["
                    + (webView == null ? "" : webView.getUrl()) + "]");

                if (isVisibleAndResumed())
                {
                    onTitleUpdated(webView == null ? "" : webView.getUrl());
                }
            }

            cachedLogOut = null;
        }
        else if (payCallback != null)
        {
            payCallback = null;

            // Header refreshes in onResume need the fragment to be user-visible, resumed and
            // shown, so hidden pager pages stay untouched.
            if (isVisibleAndResumed())
            {
                onTitleUpdated(webView == null ? "" : webView.getUrl());
            }
        }
        else if (closeCallback != null)
        {
            closeCallback = null;

            if (isVisibleAndResumed())
            {
                onTitleUpdated(webView == null ? "" : webView.getUrl());
            }
        }
        else if (dismissCallback != null)
        {
            dismissCallback = null;

            if (isVisibleAndResumed())
            {
                onTitleUpdated(webView == null ? "" : webView.getUrl());
            }
        }
        else if (needsInitialLoad)
        {
            needsInitialLoad = false;

            if (isVisibleAndResumed())
            {
                onTitleUpdated(webView == null ? "" : webView.getUrl());
            }
        }
        else
        {
            // With nothing pending, a resume reloads the page only if the fragment is actually on
            // screen.
            if (isVisibleAndResumed())
            {
                reload();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // findView and context come from BaseFragment; the view must already be created, so this
        // runs in onViewCreated rather than onCreate.
        webView = (JsBridgeWebView) findView(getWebViewId());

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);

        // disable zoom
        webSettings.setSupportZoom(false);

        webView.setWebChromeClient(new FragmentWebChromeClient(this, context));
        // The client needs an Activity, so context must be one here, or the cast throws
        // ClassCastException.
        webView.setWebViewClient(new FragmentWebViewClient(this, (Activity) context, webView));
        webView.setOnKeyListener(new FragmentDefaultBridgeHandler(this));

        // In this class the subclass handlers are registered before the fixed ones, the reverse of
        // the activity's order.
        Map<String, BridgeHandler> handlers = getHandlers();
        BridgeHandlerRegistrar.registerHandlers(webView, handlers);

        /**注册js 退出登录等操作**/
        registerLogoutHandler();

        /**注册js 登录等操作**/
        registerLoginHandler();

        /**注册js 获取uid等操作**/
        registerGetUidHandler();

        /**注册js 获取session等操作**/
        registerGetSessionHandler();

        /** 注册shoppingCartHandler **/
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
        /**
         * 打开其他Module
         */
        registerOpenModuleHandler();

        // super.onViewCreated runs after the web view is set up.
        super.onViewCreated(view, savedInstanceState);
    }

    protected BridgeWebView getWebView()
    {
        return webView;
    }

    abstract protected int getWebViewId();

    abstract protected Map<String, BridgeHandler> getHandlers();

    /**
     * Sets the header up again for the page at this url (on coming back or becoming visible).
     */
    public abstract void onTitleUpdated(String url);

    /**
     * Public, as JsBridgeHost and FragmentWebViewClient need it.
     */
    @Override
    public void setHeaderTitle(String title)
    {
        super.setHeaderTitle(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            Logger.debug("lk_test", getClass().getName() + ".onCreate:: run...");
            // Both receivers are registered on the context, not the fragment, so they must be
            // unregistered on that same context in onDestroy.
            context.registerReceiver(weixinReceiver, new IntentFilter("com.drasavia.pay.weixin.result"), "com.drasavia.mobile.permission.PAY_RESULT", null);
            context.registerReceiver(loginStatusReceiver, new IntentFilter("com.drasavia.login.statuschange"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The null check keeps a single dialog per fragment instance.
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog(context, context.getString(R.string.do_pay));
        }

        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        try
        {
            // Guarded by the context check and the catch, because unregisterReceiver throws for a
            // receiver that is not registered.
            if (context != null && weixinReceiver != null)
            {
                context.unregisterReceiver(weixinReceiver);
            }

            if (context != null && loginStatusReceiver != null)
            {
                context.unregisterReceiver(loginStatusReceiver);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            // Child views are removed before destroy; a failure here is only logged so teardown
            // continues.
            if(webView!=null){
                webView.removeAllViews();
                webView.destroy();
            }
        }catch (Exception e){
            Logger.debug("lk_test", getClass().getName() + ".onDestroy:: destroy webview failed:: ["
                + e.getLocalizedMessage() + "]");
        }
    }

    @Override
    public void reload()
    {
        if (getWebView() != null)
        {
            getWebView().reload();
        }
    }

    /**
     * 注册js 退出登录等操作
     */
    @Override
    public void registerLogoutHandler()
    {
        webView.registerHandler("logout", new LogoutHandler(this));
    }

    /**
     * 注册js 登录等操作
     */
    @Override
    public void registerLoginHandler()
    {
        webView.registerHandler("login", new LoginRedirectHandler(this));
    }

    /**
     * 注册js 获取uid等操作
     */
    @Override
    public void registerGetUidHandler()
    {
        webView.registerHandler("getUid", new SidQueryHandler(this));
    }

    /**
     * 注册js 获取session等操作
     */
    @Override
    public void registerGetSessionHandler()
    {
        webView.registerHandler("getSession", new FragmentUidHandler(this));
    }

    /**
     * 注册shoppingcartHandler
     */
    @Override
    public void registerShoppingCartHandler()
    {
        webView.registerHandler("onShoppingcartChange", new ShoppingCartChangeHandler2(this));
    }

    /**
     * 显示右上角图标
     */
    @Override
    public void registerShowRightIconHandler()
    {
        this.getWebView().registerHandler("showRightIcon", new OperTypeHandler(this));
    }

    /**
     * 注册js 获取uid和sid
     */
    @Override
    public void registerGetUidSidHandler()
    {
        this.getWebView().registerHandler("getUidSid", new QueryParamsHandler(this));
    }

    /**
     * 注册getShowRechargeHandler
     */
    @Override
    public void registerShowRechargeHandler()
    {
        this.getWebView().registerHandler("showRecharge", new RechargeHandler(this));
    }

    /**
     * 注册contactCustomHandler
     */
    @Override
    public void registerContactCustomHandler()
    {
        this.getWebView().registerHandler("contactCustom", new ContactCustomHandler(this));
    }

    /**
     * 直接支付订单
     */
    @Override
    public void registerCharge4OrderHandler()
    {
        this.getWebView().registerHandler("charge4order", new ChargeOrderHandler(this));
    }

    /**
     * js创建订单回调
     */
    @Override
    public void registerMakeOrderHandler()
    {
        this.getWebView().registerHandler("makeOrder", new MakeOrderHandler(this));
    }

    /**
     * 注册二维码扫描
     */
    @Override
    public void registerScanHandler()
    {
        this.getWebView().registerHandler("scan", new ScanQrCodeHandler(this));
    }

    /**
     * 注册closeCurrentPageHandler
     */
    @Override
    public void registerCloseCurrentPageHandler()
    {
        this.getWebView().registerHandler("closeCurrentPage", new FinishPageHandler(this));
    }

    /**
     * 注册showHud
     */
    @Override
    public void registerShowHudHandler()
    {
        this.getWebView().registerHandler("showHUD", new ShowProgressHandler(this));
    }

    /**
     * 注册dismissHUD
     */
    @Override
    public void registerDismissHudHandler()
    {
        this.getWebView().registerHandler("dismissHUD", new HideProgressHandler(this));
    }

    /**
     * 注册OpenModuleHandler
     */
    @Override
    public void registerOpenModuleHandler()
    {
        this.getWebView().registerHandler("openModule", new OpenModuleHandler(this));
    }

    /**
     * 控制回到当前页面是否刷新
     */
    @Override
    public void setSkipNextResume(boolean skipNextResume)
    {
        this.needsInitialLoad = skipNextResume;
    }

    /**
     * Combines BaseFragment's userVisible flag with the fragment manager's own resumed and visible
     * states; all three must hold.
     */
    private boolean isVisibleAndResumed()
    {
        return userVisible && isResumed() && isVisible();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled or failed results return at once.
        if (Activity.RESULT_OK != resultCode)
        {
            return;
        }

        switch (requestCode)
        {
            case REQUEST_CODE_CALLBACK:
            {
                // A callback result without data returns here, before the call to super.
                if (data == null)
                {
                    return;
                }

                // The value is passed to payCallback only when it is non-empty and a callback is
                // waiting; onResume clears the callback afterwards.
                String v = data.getStringExtra("value");
                if (!TextUtils.isEmpty(v) && payCallback != null)
                {
                    payCallback.onCallBack(v);
                }
                break;
            }
            case REQUEST_CODE_RELOAD:
            {
                // No reload here; when control comes back, onResume with nothing pending reloads
                // if the fragment is visible.
                break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
