/*
 * Wraps the cart, order, district and payment endpoints of the server as one-call methods. Each
 * method posts through HttpHelper to a fixed URL and passes the reply straight to the caller's
 * ResponseHandlerInterface, so nothing is parsed here. Goods are sent as JSON text:
 * buildGoodsParams turns one GoodsInfo into an object and buildGoodsListParams turns a list into
 * an array, each under a single form key. Callers then chain further fields onto the returned
 * MyRequestParam. The instance methods keep no state, and a static helper broadcasts cart-size
 * changes.
 */
package com.drasavia.mobile.module.shoppingcart.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drasavia.mobile.library.net.HttpHelper;
import com.drasavia.mobile.library.net.MyRequestParam;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartApi {

    /**
     * 转移购物车商品
     */
    public void transferGoods(Activity context, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/goods/transfer", null, responseHandler);
    }

    /**
     * 统计商品数量
     */
    public void countGoods(Activity context, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/goods/count", null, responseHandler);
    }

    /**
     * 添加商品
     */
    public void addGoods(Activity context, GoodsInfo goodsInfo, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/goods/add", buildGoodsParams(goodsInfo), responseHandler);
    }

    /**
     * 更新商品，checked 固定为 0
     */
    public void updateGoodsAction(Activity context, String action, List<GoodsInfo> goodsList, ResponseHandlerInterface responseHandler) {
        // Delegates with checked fixed at 0, so the top-level checked is always 0, while each item
        // in data still carries its own checked value.
        updateGoods(context, action, 0, goodsList, responseHandler);
    }

    /**
     * 更新商品信息. checked:是否选中
     */
    public void updateGoods(Activity context, String action, int checked, List<GoodsInfo> goodsList, ResponseHandlerInterface responseHandler) {
        // The goods array goes under data first, then action and checked are appended to the same
        // parameter object before end() closes the chain.
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/goods/update", buildGoodsListParams(goodsList, "data")
                .with("action", action).with("checked", checked).end(), responseHandler);
    }

    /**
     * 选中商品
     */
    public void checkGoods(Activity context, List<GoodsInfo> goodsList, ResponseHandlerInterface responseHandler) {
        // Sends the same payload shape as delete: the list as a JSON array under data, with no
        // separate checked value beyond each item's own.
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/goods/check", buildGoodsListParams(goodsList, "data"), responseHandler);
    }

    /**
     * 删除商品
     */
    public void deleteGoods(Activity context, List<GoodsInfo> goodsList, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/goods/delete", buildGoodsListParams(goodsList, "data"), responseHandler);
    }

    /**
     * 设置单个商品选中状态
     */
    public void setSingleGoodsChecked(Activity context, GoodsInfo goodsInfo, ResponseHandlerInterface responseHandler) {
        // Sends one JSON object, not an array, under data; the goods' own checked field carries
        // the state to set.
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/single/goods/checked", buildGoodsParams(goodsInfo), responseHandler);
    }

    /**
     * 设置全部商品选中状态
     */
    public void setAllGoodsChecked(Activity context, int checked, ResponseHandlerInterface responseHandler) {
        // Only the checked value is sent, with no goods list.
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/batch/goods/checked", MyRequestParam.create().with("checked", checked).end(), responseHandler);
    }

    /**
     * 列出购物车商品列表
     * isFirstTime: 是否是第一次进入
     */
    public void listGoods(Activity context, int isFirstTime, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/goods/list", MyRequestParam.create().with("isFirstTime", isFirstTime), responseHandler);
    }

    /**
     * 商品收纳箱商品列表
     */
    public void listInterestGoods(Activity context, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/interest/goods_list", null, responseHandler);
    }

    /**
     * 收纳箱开关状态改变
     */
    public void switchInterest(Activity context, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(context, "https://api.shop.example/eten/app/cart/interest/switch", null, responseHandler);
    }

    /**
     * 结算订单
     * districtId: 区域id
     * deliveryWay: 配送方式
     * payment: 支付方式
     * useBalance: 是否使用余额
     * couponId: 使用的优惠券id
     * addressId: 使用的收获地址id
     * isFromCart: 是否来自购物车
     * checkStock: 是否检测库存
     * goodsList: 结算商品
     */
    public void settleOrder(Activity context, int districtId, int deliveryWay, int payment,
                            int useBalance, int couponId, int addressId, int isFromCart, int checkStock,
                            List<GoodsInfo> goodsList, ResponseHandlerInterface responseHandler) {
        // The item list goes under goods_list rather than data, followed by the eight integer
        // options as snake_case keys. SettleLauncher calls this with districtId 0, deliveryWay 0,
        // payment 1, useBalance 0, couponId 0 and addressId 0. A first settle therefore sends
        // payment=1, zeros for the other four, and the two caller flags.
        HttpHelper.post(context, "https://api.shop.example/eten/app/order/settle",
                buildGoodsListParams(goodsList, "goods_list").with("district_id", districtId).with("delivery_way", deliveryWay)
                        .with("payment", payment).with("use_balance", useBalance).with("coupon_id", couponId).with("address_id", addressId)
                        .with("is_from_cart", isFromCart).with("check_stock", checkStock).end(), responseHandler);
    }

    /**
     * 提交订单
     * 参数同上
     */
    public void submitOrder(Activity context, int payment, int couponId, String remark, int deliveryWay, int addressId, int useBalance, int isFromCart, List<GoodsInfo> goodsList, ResponseHandlerInterface responseHandler) {
        // Unlike settleOrder, this sends no district_id or check_stock and adds remark. Its
        // argument order also differs, so match parameters by name.
        HttpHelper.post(context, "https://api.shop.example/eten/app/order/submit",
                buildGoodsListParams(goodsList, "goods_list").with("payment", payment).with("coupon_id", couponId).with("remark", remark)
                .with("delivery_way", deliveryWay).with("address_id", addressId).with("use_balance", useBalance).with("is_from_cart", isFromCart).end(), responseHandler);
    }


    /**
     * Senders and receivers must use this same string for a receiver to get the cart size.
     */
    public static final String ACTION_CART_CHANGE = "com.drasavia.mobile.action.SHOPPING_CART_CHANGE";

    /**
     * Sends a broadcast with the size under extra key count; the caller supplies the size, and
     * nothing is fetched here.
     */
    public static void broadcastCartChange(Context context, int cartSize) {
        Intent intent = new Intent(ACTION_CART_CHANGE);
        intent.putExtra("count", cartSize);
        context.sendBroadcast(intent);
    }

    /**
     * Puts the five cart fields of one goods item into a JSON object and sends its text under
     * data. If a put throws JSONException, the trace is printed and the object goes out with only
     * the keys set before it.
     */
    private MyRequestParam buildGoodsParams(GoodsInfo goodsInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsInfo.goods_id);
            jsonObject.put("goods_count", goodsInfo.goods_count);
            jsonObject.put("act_id", goodsInfo.act_id);
            jsonObject.put("act_type", goodsInfo.act_type);
            jsonObject.put("checked", goodsInfo.checked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return MyRequestParam.create().with("data", jsonObject.toString()).end();
    }

    /**
     * Collects the same five fields per item into a JSONArray whose text goes under paramKey: data
     * for cart calls, goods_list for orders. An empty list sends [], and a null list throws
     * NullPointerException at the loop. A JSONException ends the loop, leaving only the items
     * completed before it.
     */
    private MyRequestParam buildGoodsListParams(List<GoodsInfo> goodsList, String paramKey) {
        JSONArray jsonArrayData = new JSONArray();
        try {
            for (GoodsInfo goodsInfo : goodsList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("goods_id", goodsInfo.goods_id);
                jsonObject.put("goods_count", goodsInfo.goods_count);
                jsonObject.put("act_id", goodsInfo.act_id);
                jsonObject.put("act_type", goodsInfo.act_type);
                jsonObject.put("checked", goodsInfo.checked);
                jsonArrayData.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return MyRequestParam.create().with(paramKey, jsonArrayData.toString()).end();
    }


    public void listDistricts(Activity activity, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(activity, "https://api.shop.example/eten/app/district/list", null, responseHandler);
    }

    public void listDistrictApm(Activity activity, int districtId, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(activity, "https://api.shop.example/eten/app/district/apm_list", MyRequestParam.create().with("district_id", districtId).end(), responseHandler);
    }

    public void createWeixinTrade(Activity activity, String orderId, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(activity, "https://api.shop.example/eten/app/charge/weixin/create_trade", MyRequestParam.create().with("order_id", orderId).end(), responseHandler);
    }

    public void createAlipayTrade(Activity activity, String orderId, ResponseHandlerInterface responseHandler) {
        HttpHelper.post(activity, "https://api.shop.example/eten/app/charge/alipay/create_trade", MyRequestParam.create().with("order_id", orderId).end(), responseHandler);
    }

}
