/*
 * Back handler built on WebBackClickListener for the cart page's WebView: when the base class
 * reports that the page cannot go back, the activity finishes.
 */
package com.drasavia.mobile.module.common.ui;

import android.webkit.WebView;

import com.drasavia.mobile.module.common.listener.WebBackClickListener;

class ShoppingCartWebCallback extends WebBackClickListener {
    final ShoppingCartEditActiity activity;

    ShoppingCartWebCallback(ShoppingCartEditActiity activity, WebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onCannotGoBack() {
        activity.finish();
    }
}
