/*
 * Handles the goods-list reply that checks cart items. Gson parses the logged root entity's body
 * into a GoodsInfo list, and onGoodsListResult branches on the code. Code 0 updates the list and,
 * when an order id was given, goes on to settlement. 56010 updates the list and shows the shortage
 * dialog. 55012 lowers the first returned item's count, 58283 shows the load error, and any other
 * code toasts the message.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.common.model.GoodsInfo;

import java.util.List;

import org.apache.http.Header;

class GoodsListHandler extends JsonResponseHandler {
    final ShoppingCartFragment fragment;
    final String orderId;

    /**
     * isBackground goes to the base handler unchanged. orderId only decides whether a successful
     * reply continues to settlement.
     */
    GoodsListHandler(ShoppingCartFragment fragment, Activity context, boolean isBackground, String orderId) {
        super(context, isBackground);
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        onGoodsListResult(statusCode, headers, body, (MyJsonResonseStringParser.MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String body, boolean fromCache) throws Throwable {
        return parseGoodsListResponse(body, fromCache);
    }

    public void onGoodsListResult(int statusCode, Header[] headers, String body, MyJsonResonseStringParser.MyJsonRootEntity response) {
        body = response.body;

        List<GoodsInfo> list = getGson().fromJson(body, new GoodsListType(this).getType());
        if(response.code == 0) {
            // 更新货品信息
            fragment.updateGoodsList(list);
            if(orderId != null) {
                fragment.goToSettlement();
            }
        } else if(response.code == 56010) {
            fragment.updateGoodsList(list);
            fragment.showShortageDialog();
        } else if(response.code == 55012) {
            // Only list.get(0) is used, so a 55012 reply with an empty list throws here.
            fragment.decreaseGoodsCount(list.get(0));
            fragment.toast(response.msg);
        } else if(response.code == 58283) {
            fragment.showLoadError();
        } else {
            fragment.toast(response.msg);
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseGoodsListResponse(String body, boolean fromCache) throws Throwable {
        return MyJsonResonseStringParser.parseEntityLogged(body);
    }
}
