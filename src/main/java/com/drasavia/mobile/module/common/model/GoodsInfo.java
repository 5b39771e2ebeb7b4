/*
 * Serializable product record filled through public fields. Price fields mix types: price,
 * original_price and total_price are doubles while unit_price is a long, so arithmetic between
 * them goes through double. status and checked are int flags, and return_info nests a
 * ReturnInfoBean.
 */
package com.drasavia.mobile.module.common.model;

import com.drasavia.mobile.module.personalcenter.model.ReturnInfoBean;

import java.io.Serializable;

/**
 * 商品信息
 */
public class GoodsInfo implements Serializable {

    /**
     * 商品id
     */
    public int goods_id;
    /**
     * 商品sku码
     */
    public String sku;
    /**
     * 商品数量
     */
    public int goods_count;
    /**
     * 商品名称
     */
    public String goods_name;
    /**
     * 商品服务描述
     */
    public String service_desc;
    /**
     * 商品图片
     */
    public String goods_img;
    /**
     * 商品价格(单位：分)
     */
    public double price;
    /**
     * 商品单位单位价格(单位：分)
     */
    public long unit_price;
    /**
     * 原始价格(单位：分)
     */
    public double original_price;
    /**
     * 活动类型
     */
    public int act_type;
    /**
     * 活动id
     */
    public int act_id;
    /**
     * 总价
     */
    public double total_price;
    /**
     * 商品在购物车的状态 0:正常可售 1:下架
     */
    public int status;
    /**
     * 商品是否被选中 0:没被选中 1:被选中
     */
    public int checked;
    /**
     * 添加时间
     */
    public String create_time;
    /**
     * 退货信息
     */
    public ReturnInfoBean return_info;

    /**
     * Leaves every number at 0 and every reference at null.
     */
    public GoodsInfo() {}

    /**
     * Parameter order is goods_id, act_id, act_type, goods_count, which differs from the field
     * order, so swapped int arguments still compile. All other fields keep their defaults.
     */
    public GoodsInfo(int goods_id, int act_id, int act_type, int goods_count) {
        this.goods_id = goods_id;
        this.act_id = act_id;
        this.act_type = act_type;
        this.goods_count = goods_count;
    }

    /**
     * Prints every field with strings quoted; return_info, when set, appears through its own
     * toString.
     */
    @Override
    public String toString() {
        return "GoodsInfo{" +
                "goods_id=" + goods_id +
                ", sku='" + sku + '\'' +
                ", goods_count=" + goods_count +
                ", goods_name='" + goods_name + '\'' +
                ", service_desc='" + service_desc + '\'' +
                ", goods_img='" + goods_img + '\'' +
                ", price=" + price +
                ", unit_price=" + unit_price +
                ", original_price=" + original_price +
                ", act_type=" + act_type +
                ", act_id=" + act_id +
                ", total_price=" + total_price +
                ", status=" + status +
                ", checked=" + checked +
                ", create_time='" + create_time + '\'' +
                ", return_info=" + return_info +
                '}';
    }
}
