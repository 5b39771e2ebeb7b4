/*
 * Serializable model of one product's base data: identity, prices, stock, cart and purchase state,
 * a Comment summary, service promise text and icon pairs, and a list of ImagePath entries. A
 * Comment holds the positive, moderate and negative counts, a QuickText list and a Cmnt list, and
 * each Cmnt points to a User. User, Cmnt, QuickText, Comment and ImagePath are non-static inner
 * classes, so each instance is tied to an enclosing CommodityBaseInfo. Creating one directly needs
 * an outer instance, and serializing one also serializes that outer object. All fields are public,
 * and nothing here validates or derives them.
 */
package com.drasavia.mobile.module.categroy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品基本信息实体类
 */

public class CommodityBaseInfo implements Serializable {

    public int id;

    public String sku;

    public String image;

    public String name;

    public String desc;

    /**
     * Nothing here enforces any relation between original_price and price.
     */
    public double original_price;

    /** 价格 */
    public double price;

    /** 图标描述 例如 ：自营,直邮 *. */
    public String icon_desc;

    /** 缺货状态编码 0，正常显示， 非0正常且大于0 历史价格 ，小于0 缺货 */
    public int state;

    /** 库存 */
    public int total_count;

    /** 是否已收藏 */
    public boolean is_collected;

    /** 购物车上的商品数量*/
    public int incart_count;

    /*** 能否购买*/
    public boolean is_buy;

    /*** 能否点击*/
    public int can_click;
    /**
     * 用户信息
     */
    public class User implements Serializable {
        public String nick;
    }

    /*** 评论项 */
    public class Cmnt implements Serializable {

        public User user_info;

        public int id;

        public int channel;

        public String create_time;

        public int theme_id;

        public int vote;

        public String content;

        /*** 快捷语 id列表 */
        public List<String> quick_word_list;

    }

    /**
     * 快捷语项
     */
    public class QuickText implements Serializable {
        public int id;

        public int count;

        public String word;

        /**
         * New QuickText items start unselected until this flag is set.
         */
        public boolean checked = false;

    }

    /**
     * 评论信息
     */
    public class Comment implements Serializable {
        /** 好评数 */
        public int pos_count;

        /** 中评数 */
        public int mod_count;

        /** 差评数 */
        public int neg_count;

        /** 总数 */
        public int all_count;

        /** 快捷语 */
        public ArrayList<QuickText> quick_list;

        /** 评论列表 */
        public List<Cmnt> cmnt_list;
    }

    /**
     * Wraps a single image path so that image_list holds objects rather than plain strings.
     */
    public class ImagePath implements Serializable {
        public String image;
    }

    /**
     * 商品评论
     */
    public Comment comment;

    /**
     * 服务
     */
    public String service_desc;

    /**
     * 服务承诺1
     */
    public String service_commit1;

    /**
     * 服务图标1
     */
    public String service_icon1;

    /**
     * 服务承诺2
     */
    public String service_commit2;

    /**
     * 服务图标2
     */
    public String service_icon2;

    /**
     * 服务承诺3
     */
    public String service_commit3;

    /**
     * 服务图标3
     */
    public String service_icon3;
    /**
     * 商品图片列表
     */
    public List<ImagePath> image_list;

}
