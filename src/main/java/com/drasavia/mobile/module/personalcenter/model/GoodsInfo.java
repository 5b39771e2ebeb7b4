/*
 * Product card data for this module: id, name, current and original price, activity ids, and
 * counters and flags for likes, comments, collections, sales and shares. It is separate from the
 * common-module GoodsInfo, which AfterSaleGoodsListBean and OrderDetailBean name in full.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class GoodsInfo implements Serializable {
    public int id;
    public String name;
    /**
     * price and original_price are separate longs; no discount is computed from them here.
     */
    public long price;
    public long original_price;
    public int act_id;
    public int act_type;
    public long like_count;
    public long cmnt_count;
    public boolean is_liked;
    public long cmnt_pos_rate;
    public long collect_count;
    public long sales_count;
    public long share_count;
    public boolean is_collected;
    public String image;

    @Override
    public String toString() {
        // id and act_id are ints but printed inside quotes, so an id of 5 shows as id='5'.
        return "GoodsInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", original_price=" + original_price +
                ", act_id='" + act_id + '\'' +
                ", act_type=" + act_type +
                ", like_count=" + like_count +
                ", cmnt_count=" + cmnt_count +
                ", is_liked=" + is_liked +
                ", cmnt_pos_rate=" + cmnt_pos_rate +
                ", collect_count=" + collect_count +
                ", sales_count=" + sales_count +
                ", share_count=" + share_count +
                ", is_collected=" + is_collected +
                ", image='" + image + '\'' +
                '}';
    }
}
