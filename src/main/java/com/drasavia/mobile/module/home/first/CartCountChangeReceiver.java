/*
 * Holds the MainActivity it serves and writes each goods_count the bridge reports straight into
 * that screen's red dot view.
 */
package com.drasavia.mobile.module.home.first;

import com.drasavia.mobile.module.common.receiver.ShoppingCartCountChangeReceiver;
import com.drasavia.mobile.support.jsbridge.entity.JsShoppingCartInfo;

/**
 * Shows on MainActivity's cart badge the cart count that a web page reports through the JS bridge.
 */
class CartCountChangeReceiver extends ShoppingCartCountChangeReceiver {
	final MainActivity activity;
	CartCountChangeReceiver(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onShoppingCartCountChanged(JsShoppingCartInfo info) {
		// The count is passed on as is, with no range check here.
		activity.redDotView.setNum(info.goods_count);
	}
}
