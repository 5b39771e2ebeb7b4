/*
 * One favourited entry, keyed by theme_type and theme_id, with goods_info and topic_info slots for
 * the two kinds of content.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class FavouriteThingBean implements Serializable {
    public String id;
    public int theme_type;
    public int theme_id;
    public String uid;
    public String create_time;
    /**
     * Resolves to this package's GoodsInfo, not the common-module one that the order beans name in
     * full.
     */
    public GoodsInfo goods_info;
    public TopicInfo topic_info;

    @Override
    public String toString() {
        return "FavouriteThingBean{" +
                "id='" + id + '\'' +
                ", theme_type=" + theme_type +
                ", theme_id=" + theme_id +
                ", create_time='" + create_time + '\'' +
                ", goods_info=" + goods_info +
                ", topic_info=" + topic_info +
                '}';
    }
}
