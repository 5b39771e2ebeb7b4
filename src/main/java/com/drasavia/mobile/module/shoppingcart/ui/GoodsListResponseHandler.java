/*
 * Handles the cart-list request for ShoppingCartFragment. onStart shows the loading view. The raw
 * text is parsed into a root entity holding code, body and msg, and onSuccess and onFailure cast
 * it and pass it to handleResponse or handleFailure. Code 0 replaces the fragment's cartList and
 * redraws the cart. The invalid-district code shows the load error, any other code toasts the
 * server message, and a failed request shows the error view.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;
import android.view.View;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import org.apache.http.Header;

class GoodsListResponseHandler extends JsonResponseHandler {

    final ShoppingCartFragment fragment;

    GoodsListResponseHandler(ShoppingCartFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, String s, Object o) {
        handleFailure(i, headers, throwable, s, (MyJsonResonseStringParser.MyJsonRootEntity) o);
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s, Object o) {
        handleResponse(i, headers, s, (MyJsonResonseStringParser.MyJsonRootEntity) o);
    }

    @Override
    protected Object parseResponse(String s, boolean b) throws Throwable {
        return parseEntity(s, b);
    }

    @Override
    public void onStart() {
        fragment.loadingView.showLoading();
    }

    public void handleResponse(int i, Header[] headers, String s, MyJsonResonseStringParser.MyJsonRootEntity response) {
        if (response.code == 0) {
            // Gson reads body as a List<GoodsInfo> through GoodsListTypeToken. The new list
            // replaces the old one outright rather than merging with it.
            fragment.cartList = getGson().fromJson(
                    response.body, new GoodsListTypeToken(this)
                            .getType());
            // 清除adapter以使relist生效
            fragment.cartAdapter = null;
            fragment.refreshCartView();
            // The view is made visible before showContent, so the content appears even if the
            // loading view had been hidden earlier.
            fragment.loadingView.setVisibility(View.VISIBLE);
            fragment.loadingView.showContent();
        } else if (response.code == 58283) {
            // 商圈无效
            fragment.showLoadError();
        } else {
            fragment.toast(response.msg);
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseEntity(String content, boolean isJsonArray)
            throws Throwable {
        return MyJsonResonseStringParser.parseEntityLogged(content);
    }

    public void handleFailure(int i, Header[] headers, Throwable throwable, String s, MyJsonResonseStringParser.MyJsonRootEntity response) {
        fragment.loadingView.showError();
    }
}
