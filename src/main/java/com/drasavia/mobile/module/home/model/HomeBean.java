/*
 * Serializable model of the home payload: banners, an activity list of the type
 * ActivityCard.bindActivities takes, goods categories that HotGoodsCard and NewGoodsCard each bind
 * one at a time, and topics. Banner carries a theme_type and four info objects whose names match
 * ThemeType's four kinds. Every nested type is Serializable, so a whole HomeBean can be written
 * with Java serialization.
 */
package com.drasavia.mobile.module.home.model;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    /**
     * 栏目类型, 1: 新品, 2: 热销
     */
    public static class Category implements Serializable {
        /**
         * Info gives the category's id, name and type; the values 1 and 2 in the doc comment above
         * match the two CategoryType codes.
         */
        public Info info;
        public List<GoodsItemBean> goods_list; // 商品
    }

    /**
     * Banner
     */
    public static class Banner implements Serializable {
        public String title; // 标题
        public String desc; // 描述
        public int id; // banner id
        public String url; // 连接地址
        public String image; // 图片地址
        public String orderno;
        public int interval; // 轮播间隔
        /**
         * Integer code; the four info fields below match ThemeType's GOODS, NORMAL, ACTIVITY and
         * TOPIC by name.
         */
        public int theme_type;
        public Theme_goods_info goods_info;
        public Theme_normal_info normal_info;
        public Theme_activity_info activity_info;
        public Theme_topic_info topic_info;
    }
    public static class Theme_goods_info implements  Serializable{
        /**
         * 商品id
         */
        public int id;
        /**
         * 活动id
         */
        public int act_id;
        /**
         * 活动类型 1：无活动 2：免单 3：积分专享 4：限时折扣
         */
        public int act_type;

    }
    public static class Theme_normal_info implements  Serializable{
        /**
         * Url链接
         */
        public String url ;
    }

    public static class Theme_activity_info implements Serializable{
        /**
         * 活动id
         */
        public int id;
        /**
         * 活动url
         */
        public String url ;
    }
    public static class Theme_topic_info implements Serializable{
        /**
         * 专题id
         */
        public int id;
        /**
         * 专题url
         */
        public String url ;
    }


    public static class Info implements Serializable {
        public int id;
        public String name;
        public int type;
    }

    public List<Banner> banner_list; // banner
    public List<ActivityItemBean> activity_list; // 活动
    public List<Category> category_list; // 栏目
    public List<TopicItemBean> topic_list; //专题
}
