package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 商品信息(加入购物车所用)<br>
 * 单行数据类型(Integer、Double等)默认值为0 <br>
 * 复合数据类型(String、对象等)默认值为null <br>
 *
 */
public class GoodsInfoForAddToShoppingCart implements Serializable {

    /**
     * 商品ID
     */
    public int goods_id;
    /**
     * 商品数量
     */
    public int goods_count;
    /**
     * 活动类型
     */
    public int act_type;
    /**
     * 活动厂主ID【没有活动时可以不填】
     */
    public int act_id = 0;
}
