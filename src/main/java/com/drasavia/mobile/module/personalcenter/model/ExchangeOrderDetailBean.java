/*
 * Describes one return or exchange record: the user and seller, the goods with SKU, counts and
 * prices, its status, and the linked order. Nested SellerInfoBean and OrderInfoBean carry seller
 * and original-order details alongside the plain seller and order_id keys, and district_info adds
 * the district.
 */
package com.drasavia.mobile.module.personalcenter.model;

import com.drasavia.mobile.module.common.model.DistrictInfoBean;

import java.io.Serializable;

public class ExchangeOrderDetailBean implements Serializable {
    public int id;
    public int uid;
    public int seller;
    public SellerInfoBean seller_info;
    public String return_order_num;
    public int type;
    public int goods_id;
    public String goods_name;
    public String goods_img;
    public String create_time;
    public String sku;
    /**
     * goods_count and count are separate fields; nothing in this class links one to the other.
     */
    public int goods_count;
    public int count;
    /**
     * unit_price and amount are stored independently; the class does no multiplication, so amount
     * is whatever value is assigned.
     */
    public long unit_price;
    public long amount;
    public int status;
    public String status_desc;
    public String remark;
    public int order_id;
    public OrderInfoBean order_info;
    public DistrictInfoBean district_info;

    @Override
    public String toString() {
        // id, create_time and district_info are left out of this text.
        return "ExchangeOrderDetailBean{" +
                "uid=" + uid +
                ", seller=" + seller +
                ", seller_info=" + seller_info +
                ", return_order_num='" + return_order_num + '\'' +
                ", type=" + type +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_img='" + goods_img + '\'' +
                ", sku='" + sku + '\'' +
                ", goods_count=" + goods_count +
                ", count=" + count +
                ", unit_price=" + unit_price +
                ", amount=" + amount +
                ", status=" + status +
                ", status_desc='" + status_desc + '\'' +
                ", remark='" + remark + '\'' +
                ", order_id=" + order_id +
                ", order_info=" + order_info +
                '}';
    }
}
