/*
 * Handles the cart-info reply, which carries a count and a goods list. The logged root entity's
 * body is turned into CartInfo by Gson, and onCartInfoResult picks a branch by code. Code 0
 * updates the badge count and the list. 55012 either shows the list or lowers one item's count.
 * 58283 shows an invalid-district empty view, and anything else toasts the message.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.module.shoppingcart.model.CartInfo;

import org.apache.http.Header;

class CartInfoHandler extends JsonResponseHandler {
    final ShoppingCartFragment fragment;

    CartInfoHandler(ShoppingCartFragment fragment, Activity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        onCartInfoResult(statusCode, headers, body, (MyJsonResonseStringParser.MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String body, boolean fromCache) throws Throwable {
        return parseCartInfoResponse(body, fromCache);
    }

    public void onCartInfoResult(int statusCode, Header[] headers, String body, MyJsonResonseStringParser.MyJsonRootEntity response) {
        body = response.body;

        // The model is parsed before the code is checked, so every branch, errors included, needs
        // the body to be cart JSON.
        CartInfo model = getGson().fromJson(body, new CartInfoType(this).getType());
        if(response.code == 0) {
            int count = model.count;
            CartApi.broadcastCartChange(fragment.context, count);
            fragment.updateGoodsList(model.list);
        } else if(response.code == 55012) {
            // With no cartTag the whole list is shown. Otherwise only the first item in the reply
            // has its count lowered, so that list must not be empty.
            if(fragment.cartTag == null) {
                fragment.updateGoodsList(model.list);
            } else {
                fragment.decreaseGoodsCount(model.list.get(0));
                fragment.toast(response.msg);
            }
        } else if(response.code == 58283) {
            fragment.loadingView.showEmpty(fragment.context.getString(R.string.district_invalid), R.drawable.other_area);
        } else {
            fragment.toast(response.msg);
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseCartInfoResponse(String body, boolean fromCache) throws Throwable {
        return MyJsonResonseStringParser.parseEntityLogged(body);
    }
}
