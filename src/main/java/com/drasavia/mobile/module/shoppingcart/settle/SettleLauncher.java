/*
 * Starts checkout. If no user is logged in, it opens the login screen by action string; otherwise
 * it posts the goods to CartApi.settleOrder with default options. By default the reply goes to
 * SettleResponseHandler, which opens the order form. A single product settles with isFromCart 0
 * and checkStock 1, a cart list with 1 and 0.
 */
package com.drasavia.mobile.module.shoppingcart.settle;

import android.app.Activity;
import android.content.Intent;

import com.drasavia.mobile.library.net.JsonResponseHandler;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class SettleLauncher {

    public static void settleSingleGoods(Activity context, int goodsId, int goodsCount, int actId, int actType) {
        List<GoodsInfo> goodsInfoList = new ArrayList<GoodsInfo>();
        // Arguments go in the order actId, goodsCount, goodsId, actType, which differs from this
        // method's own parameter order.
        goodsInfoList.add(new GoodsInfo(actId, goodsCount, goodsId, actType));
        settleGoodsWithOptions(context, goodsInfoList, 0, 1);
    }

    public static void settleGoods(Activity context, List<GoodsInfo> goodsInfoList) {
        settleGoodsWithOptions(context, goodsInfoList, 1, 0);
    }

    public static void settleGoodsWithOptions(Activity context, List<GoodsInfo> goodsInfoList, int isFromCart, int checkStock) {
        if(!UserManager.isLoggedIn()) {
            context.startActivity(new Intent("com.drasavia.mobile.action.LOGIN"));
        } else {
            // An empty list returns with no request and no message; a null list would throw here.
            if(goodsInfoList.size() == 0) return;
            CartApi api = new CartApi();
            api.settleOrder(context, 0, 0, 1, 0, 0, 0, isFromCart, checkStock, goodsInfoList, new SettleResponseHandler(context, context));
        }
    }

    public static void settleGoodsWithHandler(Activity context, List<GoodsInfo> goodsInfoList, JsonResponseHandler handler) {
        if(!UserManager.isLoggedIn()) {
            context.startActivity(new Intent("com.drasavia.mobile.action.LOGIN"));
        } else {
            if(goodsInfoList.size() == 0) return;
            CartApi api = new CartApi();
            // Always sends isFromCart 1 and checkStock 1, and the reply goes only to the caller's
            // handler.
            api.settleOrder(context, 0, 0, 1, 0, 0, 0, 1, 1, goodsInfoList, handler);
        }
    }

}
