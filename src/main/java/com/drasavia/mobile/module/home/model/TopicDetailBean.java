package com.drasavia.mobile.module.home.model;

import java.io.Serializable;

/**
 * Full topic detail. orderno is an int here but a string in TopicItemBean, and the liked and
 * collected flags are booleans.
 */
public class TopicDetailBean implements Serializable {

    public int id; // 专题id
    public String title; // 标题
    public String url; // 连接地址
    public String image; // 活动图片地址
    public int like_count; // 同意数
    public int cmnt_count; // 评论数
    public int share_count; // 分享数
    public String cmnt_pos_rate; // 评论好评率
    public int orderno;
    public int collect_count;
    public boolean is_liked; // 当前人是否已点赞
    public boolean is_collected; // 当前人是否已收藏
}
