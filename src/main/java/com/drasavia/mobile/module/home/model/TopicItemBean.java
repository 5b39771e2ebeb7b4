package com.drasavia.mobile.module.home.model;

import java.io.Serializable;

/**
 * Topic summary. is_collected and is_liked are strings, unlike the booleans in TopicDetailBean.
 */
public class TopicItemBean implements Serializable {

    public int id; // 专题id
    public String title; // 标题
    public String url; // 连接地址
    public String image; // 专题图片地址
    public String orderno; // 顺序码
    public int collect_count; // 收藏人数
    public int like_count; // 赞同数
    public int cmnt_count; // 评论数
    public int share_count; // 分享数
    public String is_collected; // 当前用户是否收藏过
    public String is_liked; // 当前用户是否已赞同
}
