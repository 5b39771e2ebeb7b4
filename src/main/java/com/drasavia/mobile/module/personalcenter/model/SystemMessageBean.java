/*
 * One message-centre entry: title, content, time, link, image and a read flag, plus a theme
 * reference. theme_id and theme_type sit at the top level, while the nested ThemeInfo carries a
 * URL and activity ids for the linked theme.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

/**
 * 消息中心实体类
 */

public class SystemMessageBean implements Serializable{
    public String id;
    public String title;
    public String content;
    public String create_time;
    public String url;
    public String image;
    public ThemeInfo theme_info;
    public int theme_id;
    public int theme_type;

    /**
     * An int flag rather than a boolean, so read state is tested by comparing numbers.
     */
    public int isread;

    @Override
    public String toString() {
        return "SystemMessageBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", create_time='" + create_time + '\'' +
                ", url='" + url + '\'' +
                ", image='" + image + '\'' +
                ", isread=" + isread +
                ", theme_type=" + theme_type +
                ", theme_info=" + theme_info +
                ", theme_id=" + theme_id +
                '}';
    }

    /**
     * Lets a message carry its target's link and activity ids together in one nested object.
     */
    public static class ThemeInfo implements Serializable{
        public String url;
        public int act_id;
        public int act_type;
        public int id;

        @Override
        public String toString() {
            return "ThemeInfo{" +
                    "url='" + url + '\'' +
                    ", act_id=" + act_id +
                    ", act_type=" + act_type +
                    ", id=" + id +
                    '}';
        }
    }
}
