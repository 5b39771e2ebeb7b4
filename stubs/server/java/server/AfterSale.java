package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackEndServer.Endpoint;
import server.BackEndServer.Refusal;

/**
 * After-sale in the back-end stand-in: the goods of a done order (status 5), each with its return
 * if one was asked for, returns (exchanges) asked for one goods at a time, and the user's return
 * orders. The JSON is what personalcenter.model.AfterSaleGoodsListBean and
 * ExchangeOrderDetailBean parse.
 */
final class AfterSale {

    static final int CODE_NOT_RETURNABLE = 57101;

    private static final List<Map<String, Object>> RETURNS = new ArrayList<>();

    private AfterSale() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/eten/app/order/item_list", AfterSale::items);
        endpoints.put("/eten/app/return/order/apply", AfterSale::apply);
        endpoints.put("/eten/app/return/order/list", AfterSale::list);
        endpoints.put("/eten/app/return/order/details", AfterSale::details);
    }

    static void reset() {
        RETURNS.clear();
    }

    /** The user's returns not settled yet (status 1). */
    static int underWay(int uid) {
        int count = 0;
        for (Map<String, Object> ret : RETURNS) {
            count += (Integer) ret.get("uid") == uid && (Integer) ret.get("status") == 1 ? 1 : 0;
        }
        return count;
    }

    private static Orders.Order done(Call call) throws Refusal {
        Orders.Order order = Orders.find(call);
        if (order.status != 5) {
            throw new Refusal(CODE_NOT_RETURNABLE, "订单完成后才能申请售后");
        }
        return order;
    }

    /** One seller holds all the goods: a single page. */
    private static Object items(Call call) throws Refusal {
        Orders.Order order = done(call);
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("seller", order.seller_info.get("seller").getAsInt());
        shop.put("seller_name", order.seller_info.get("seller_name").getAsString());
        shop.put("seller_img", order.seller_info.get("seller_img").getAsString());
        shop.put("item_list", order.item_list);
        return call.intParam("page", 1) > 1 ? List.of() : List.of(shop);
    }

    private static Object apply(Call call) throws Refusal {
        Orders.Order order = done(call);
        Map<String, Object> line = null;
        for (Map<String, Object> item : order.item_list) {
            if (String.valueOf(item.get("goods_id")).equals(call.param("goods_id"))) {
                line = item;
            }
        }
        if (line == null || line.get("return_info") != null) {
            throw new Refusal(CODE_NOT_RETURNABLE, line == null ? "订单中没有该商品" : "该商品已申请售后");
        }
        int id = 801 + RETURNS.size();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(id));
        info.put("order_id", order.id);
        info.put("status", 1);
        info.put("status_desc", "退换货审核中");
        line.put("return_info", info);
        Map<String, Object> orderInfo = new LinkedHashMap<>();
        orderInfo.put("address_info", order.address_info);
        orderInfo.put("delivery_way_desc", ShopData.deliveryWay(order.delivery_way).get("name").getAsString());
        orderInfo.put("create_time", order.create_time);
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("id", id);
        ret.put("return_order_num", "R" + order.order_num.substring(1) + id);
        ret.put("uid", order.uid);
        ret.put("seller", order.seller_info.get("seller").getAsInt());
        ret.put("seller_info", order.seller_info);
        ret.put("type", 1);
        for (String key : new String[] {"goods_id", "goods_name", "goods_img", "sku", "goods_count", "unit_price"}) {
            ret.put(key, line.get(key));
        }
        ret.put("count", line.get("goods_count"));
        ret.put("amount", line.get("total_price"));
        ret.put("create_time", Orders.now());
        ret.put("status", 1);
        ret.put("status_desc", info.get("status_desc"));
        ret.put("remark", "");
        ret.put("order_id", Integer.parseInt(order.id));
        ret.put("order_info", orderInfo);
        ret.put("district_info", order.district_info);
        RETURNS.add(0, ret);
        return ret;
    }

    private static Object list(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> ret : RETURNS) {
            if ((Integer) ret.get("uid") == uid) {
                mine.add(ret);
            }
        }
        return Orders.page(mine, call);
    }

    private static Object details(Call call) throws Refusal {
        int uid = Accounts.userId(call);
        for (Map<String, Object> ret : RETURNS) {
            if ((Integer) ret.get("uid") == uid && String.valueOf(ret.get("id")).equals(call.param("return_oid"))) {
                return ret;
            }
        }
        throw new Refusal(Orders.CODE_ORDER_NOT_EXISTS, "退换货订单不存在");
    }
}
