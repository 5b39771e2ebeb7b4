/*
 * Handles a goods-list submission from the order form. On code 0 it removes the submitted list
 * from the order and requests a new settlement. On any other code it does nothing.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;

import java.util.List;

import org.apache.http.Header;

class SubmitGoodsListHandler extends JsonResponseHandler {

    final WriteOrderActivity activity;
    /**
     * Raw List kept from construction and passed unchanged to removeGoods when the call succeeds.
     */
    final List list;

    SubmitGoodsListHandler(WriteOrderActivity activity, Activity context, List list) {
        super(context);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s, Object o) {
        handleResponse(i, headers, s, (MyJsonResonseStringParser.MyJsonRootEntity) o);
    }

    @Override
    protected Object parseResponse(String s, boolean b) throws Throwable {
        return parseEntity(s, b);
    }

    public void handleResponse(int i, Header[] headers, String s, MyJsonResonseStringParser.MyJsonRootEntity response) {
        if (response.code == 0) {
            // 删除购买的商品
            activity.removeGoods(list);
            // 请求结算信息
            activity.requestSettle();
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseEntity(String content, boolean isJsonArray)
            throws Throwable {
        // Calls parseEntity here, not the parseEntityLogged used by the other handlers in this
        // package.
        return MyJsonResonseStringParser.parseEntity(content);
    }

}
