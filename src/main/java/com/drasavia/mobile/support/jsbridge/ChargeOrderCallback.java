/*
 * WeChat pay listener that ChargeOrderHandler passes to WxPayHelper; it keeps a reference to its
 * handler and does nothing on failure.
 */
package com.drasavia.mobile.support.jsbridge;

import com.drasavia.mobile.utils.WxPayHelper.WxPayListener;

class ChargeOrderCallback implements WxPayListener {
    final ChargeOrderHandler owner;

    ChargeOrderCallback(ChargeOrderHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure() {
        // nothing to do
    }
}
