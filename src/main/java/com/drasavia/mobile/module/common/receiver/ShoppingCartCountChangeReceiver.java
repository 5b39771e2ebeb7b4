/*
 * Receives a broadcast carrying a serialized JsShoppingCartInfo under KEY_SHOPPING_CART_COUNT and
 * hands it to a subclass callback.
 */
package com.drasavia.mobile.module.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drasavia.mobile.support.jsbridge.entity.JsShoppingCartInfo;

public abstract class ShoppingCartCountChangeReceiver extends BroadcastReceiver {

    public static final String KEY_SHOPPING_CART_COUNT = "shoppingcart_count";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // The cast requires the extra to be a JsShoppingCartInfo, and any other type throws
            // ClassCastException. A missing extra or a null intent skips the callback.
            JsShoppingCartInfo info = (JsShoppingCartInfo) intent.getSerializableExtra(KEY_SHOPPING_CART_COUNT);
            if (info != null) {
                onShoppingCartCountChanged(info);
            }
        }
    }

    public abstract void onShoppingCartCountChanged(JsShoppingCartInfo info);
}
