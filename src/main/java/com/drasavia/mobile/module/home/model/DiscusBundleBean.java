/*
 * Serializable comment response holding a list of comments, aggregate counts, and the quick tags
 * available for filtering. DiscusBean is one comment, User_info_Bean is its optional author, and
 * Quick_list_Bean is one quick tag. Every nested class also implements Serializable, so the whole
 * bundle can pass through Java serialization.
 */
package com.drasavia.mobile.module.home.model;

import java.io.Serializable;
import java.util.List;

public class DiscusBundleBean implements Serializable {

    /**
     * 所有评论按id倒序排列的列表，如果客户端传入了标签，则是有此标签的列表
     */
    public List<DiscusBean> cmnt_list;
    /**
     * 所有评论的数量
     */
    public int all_count;
    /**
     * 正面评论的数量
     */
    public int pos_count;
    /**
     * 负面评论数量
     */
    public int neg_count;
    /**
     * 被追加过的评论数量
     */
    public int mod_count;
    /**
     * 快捷标签列表  列表为空则表示 没有快捷标签可用
     */
    public List<Quick_list_Bean> quick_list;


    /**
     * count is a String here, unlike the int counts on the bundle, so it must be parsed before any
     * arithmetic.
     */
    public static class Quick_list_Bean implements Serializable {
        /**
         * 快捷方式/标签id
         */
        public int id;
        /**
         * 快捷方式/标签 显示
         */
        public String word;
        /**
         * 快捷方式/标签计数
         */
        public String count;
    }


    /**
     * vote and theme_type are String codes, so compare them as text such as "1" or "0" rather than
     * as ints.
     */
    public static class DiscusBean implements Serializable {

        /**
         * 评论id
         */
        public String id;

        /**
         * 评论正负向 1:正向 0：负向
         */
        public String vote;
        /**
         * 评论内容
         */
        public String content;
        /**
         * 评论标签列表
         */
        public String[] quick_word_list;
        /**
         * 评论时间 或 追加评论时间
         */
        public String create_time;

        /**
         * 用户信息，如果被隐藏，或匿名则这里为null
         */
        public User_info_Bean user_info;

        /**
         * 主题id
         */
        public String theme_id;

        /**
         * 主题类型 1：商品 2：专题 3：活动
         */
        public String theme_type;

    }

    public static class User_info_Bean implements Serializable {
        /**
         * 昵称
         */
        public String nick;
    }
}
