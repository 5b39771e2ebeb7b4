/*
 * Handles the reply to a cart-delete request for the fragment's selected goods. The body is parsed
 * into a root entity, and onDeleteResult branches on its code. On 0 it reads the new cart count
 * from the nested body JSON, broadcasts it and removes the selected goods from the fragment. Code
 * 57300 shows a fixed failure toast, and any other code shows the server message.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Activity;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CartDeleteHandler extends JsonResponseHandler {
    final ShoppingCartFragment fragment;

    CartDeleteHandler(ShoppingCartFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body, Object response) {
        onDeleteResult(statusCode, headers, body, (MyJsonResonseStringParser.MyJsonRootEntity) response);
    }

    @Override
    protected Object parseResponse(String body, boolean fromCache) throws Throwable {
        return parseDeleteResponse(body, fromCache);
    }

    public void onDeleteResult(int statusCode, Header[] headers, String body, MyJsonResonseStringParser.MyJsonRootEntity response) {
        if(response.code == 0) {
            try {
                // response.body is itself JSON text. If it has no integer count, the JSONException
                // skips both the broadcast and the removal, so the deleted rows stay on screen.
                JSONObject data = new JSONObject(response.body);
                int cartCount = data.getInt("count");
                CartApi.broadcastCartChange(fragment.context, cartCount);
                // 更新购物车
                fragment.removeGoods(fragment.selectedList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(response.code == 57300) {
            fragment.toast("删除失败");
        } else {
            fragment.toast(response.msg);
        }
    }

    protected MyJsonResonseStringParser.MyJsonRootEntity parseDeleteResponse(String body, boolean fromCache) throws Throwable {
        return MyJsonResonseStringParser.parseEntity(body);
    }
}
