/*
 * Declares, without implementing, the callbacks that a bridge host supplies. Most take no
 * arguments and return nothing. A few receive data from the page, such as cart or contact info, or
 * an operation type paired with a CallBackFunction for replying to the page.
 */
package com.drasavia.mobile.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.mobile.common.entity.OperType;
import com.drasavia.mobile.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.jsbridge.entity.JsShoppingCartInfo;

public interface JsBridgeCallback {

    void setTitle(final String title);

    /**
     * The show or hide flag arrives as a string, not a boolean, so implementers must interpret its
     * text.
     */
    void refreshHeader(final String showHideFlag);

    void setInterceptRefresh(boolean value);

    void refreshCurrentPage();

    void loadHomePage();

    void onShoppingCartChange(JsShoppingCartInfo currentShoppingCartData);

    void registShowProgressDialogJSHandler();

    void registHideProgressDialogJSHandler();

    void registGetSessionJSHandler();

    void registLoginJSHandler();

    void registLogoutJSHandler();

    void registGetUidSidJSHandler();

    void registGetUidJSHandler();

    void registMakeOrderJSHandler();

    void registCharge4orderJSHandler();

    void registOpenModuleCatalogueJSHandler();

    void registOnShoppingcartChangeJSHandler();

    void registScanJSHandler();

    void registContactCustomJSHandler();

    public void onContactCustomService(JsContactCustomInfo info);

    void registCloseCurrentPageJSHandler();

    void registShowRightIconJSHandler();

    void registShowRechargeJSHandler();

    /**
     * The CallBackFunction lets the implementer send a result back to the JavaScript caller once
     * the header click has been handled.
     */
    public void onRightHeaderClick(OperType operType, CallBackFunction callBackFunction);
}
