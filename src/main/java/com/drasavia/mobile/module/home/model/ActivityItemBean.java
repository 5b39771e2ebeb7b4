package com.drasavia.mobile.module.home.model;

import java.io.Serializable;

/**
 * Activity summary used by the home card tiles. is_collected and is_liked are strings here.
 */
public class ActivityItemBean implements Serializable {
    public int id; // 活动id
    public String title; // 标题
    public String url; // 连接地址
    public String image; // 图片地址
    public String orderno; // 顺序码
    public int cmnt_count; // 评论数
    public int share_count; // 分享数
    public int like_count; // 赞同数
    public String is_collected; // 当前用户是否收藏过
    public String is_liked; // 当前用户是否已赞同
}
