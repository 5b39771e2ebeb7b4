/*
 * Sets the contract between the bridge handlers and the screen that hosts them. The host registers
 * each named handler on its web view, and the handlers answer through the host's header, reload
 * and handle methods. A host must run the register calls for the handlers its pages use, since
 * unregistered names get no handler.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.support.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.support.jsbridge.entity.JsShoppingCartInfo;

/**
 * What a screen hosting a JS-bridge web view offers: the register* methods put the named bridge
 * handlers on its web view, and the handlers call back into the rest. Implemented by
 * JsBridgeWebViewActivity and JsBridgeWebViewFragment.
 */
public interface JsBridgeHost {

    void setHeaderTitle(String title);

    void reload();

    /**
     * Whether coming back to the screen skips its reload once.
     */
    void setSkipNextResume(boolean skipNextResume);

    void registerLogoutHandler();

    void registerLoginHandler();

    void registerGetUidHandler();

    void registerGetSessionHandler();

    void registerShoppingCartHandler();

    void registerShowRightIconHandler();

    void registerGetUidSidHandler();

    void registerShowRechargeHandler();

    void registerContactCustomHandler();

    void registerCharge4OrderHandler();

    void registerMakeOrderHandler();

    void registerScanHandler();

    void registerCloseCurrentPageHandler();

    void registerShowHudHandler();

    void registerDismissHudHandler();

    void registerOpenModuleHandler();

    /**
     * function is the bridge callback used to answer the page once the operation is handled.
     */
    void handleOperation(OperType operType, CallBackFunction function);

    void handleContactCustom(JsContactCustomInfo contactCustomInfo);

    /**
     * Takes the cart info a page reported through its handler.
     */
    void handleShoppingCartChange(JsShoppingCartInfo cartInfo);
}
