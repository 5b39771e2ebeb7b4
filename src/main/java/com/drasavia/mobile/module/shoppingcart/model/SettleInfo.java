/*
 * Settlement data that SettleResponseHandler fills from the reply body with Gson and passes to
 * WriteOrderActivity as a Serializable extra. Fields such as delivery_way, use_balance, coupon_id,
 * address_id and is_from_cart share their names with request keys in CartApi.settleOrder and
 * submitOrder.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import com.drasavia.mobile.module.common.model.AddressInfoNew;
import com.drasavia.mobile.module.common.model.GoodsInfo;

import java.io.Serializable;
import java.util.List;

public class SettleInfo implements Serializable {
    public int delivery_way;
    public List<DeliveryInfo> delivery_list;
    public List<PaymentInfo> payment_list;
    public int use_balance;
    public double balance;
    public double balance_amount;
    public int coupon_id;
    public Coupons coupon_dict;
    public double coupon_amount;
    public boolean is_coupon_hide;
    public double freight;
    public double amount;
    public int address_id;
    public AddressInfoNew address_info;
    public List<GoodsInfo> goods_list;
    public double payable_amount;
    public int is_from_cart;
    public String arriving_time;
}
