package com.drasavia.mobile.module.home.model;

import java.io.Serializable;

/**
 * Goods entry. Both price and original_price are in fen; for example, 990 is 9.9 yuan.
 */
public final class GoodsItemBean implements Serializable {
    public int id; // 商品id
    public int act_id; // 活动id
    public int act_type; // 活动类型 1：无活动；2：领取免单；3：积分专享；4：限时折扣
    public String name; // 商品名
    public String image; // 商品图片
    public String icon_desc; // 图标描述
    public String sku; // 规格: 如 （125g x 8)
    public int price; // 价格分为单位
    public int original_price; // 原价
    public String cmnt_pos_rate; // 评论好评率
    public int like_count; // 赞同数
    public int incart_count; // 在购物车中的数量
    public int state; // 商品状态: 0为有货; -1无货; -2:已删除; -3:已下架
}
