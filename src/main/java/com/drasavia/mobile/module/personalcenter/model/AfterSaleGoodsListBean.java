/*
 * Groups after-sale goods under one seller: the seller id, display name and image, plus the items
 * listed for that seller.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;
import java.util.List;

public class AfterSaleGoodsListBean implements Serializable{
    public int seller;
    public String seller_name;
    public String seller_img;

    /**
     * Fully qualified to use the common-module GoodsInfo rather than the class of the same name in
     * this package.
     */
    public List<com.drasavia.mobile.module.common.model.GoodsInfo> item_list;

    @Override
    public String toString() {
        return "AfterSaleGoodsListBean{" +
                "seller=" + seller +
                ", seller_name='" + seller_name + '\'' +
                ", seller_img='" + seller_img + '\'' +
                ", item_list=" + item_list +
                '}';
    }
}
