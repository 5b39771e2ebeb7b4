/*
 * Forwards a shopping-cart broadcast to subclasses by reading a serialized JsShoppingCartInfo from
 * the intent and passing it to onShoppingCartCountChange.
 */
package com.drasavia.mobile.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drasavia.mobile.jsbridge.entity.JsShoppingCartInfo;

/**
 * 数据变更广播
 */
public abstract class ShoppingCartCountChangeReceiver extends BroadcastReceiver {
	/**
	 * 广播中的KEY
	 */
	public static final String KEY_SHOPPINGCART_COUNT = "shoppingcart_count";

	@Override
	public void onReceive(Context arg0, Intent intent) {
		// A null intent or an absent extra ends the call without invoking the hook.
		if (intent != null) {
			JsShoppingCartInfo mShoppingCartInfo = (JsShoppingCartInfo) intent
					.getSerializableExtra(KEY_SHOPPINGCART_COUNT);
			if (mShoppingCartInfo != null) {
				onShoppingCartCountChange(mShoppingCartInfo);
			}

		}
	}

	public abstract void onShoppingCartCountChange(JsShoppingCartInfo info);
}
