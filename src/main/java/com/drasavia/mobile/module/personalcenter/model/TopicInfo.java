/*
 * Topic card data: id, title, link, image, and counters and flags for collections, comments,
 * shares and likes.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class TopicInfo implements Serializable {
    public String id;
    public String title;
    public String url;
    public String image;
    public long collect_count;
    public long cmnt_count;
    public boolean is_collected;
    public long share_count;
    public boolean is_liked;
    public long like_count;
    /**
     * An int here but a long in GoodsInfo, so copying the GoodsInfo value into this field needs an
     * explicit cast.
     */
    public int cmnt_pos_rate;

    @Override
    public String toString() {
        // Prints every field, with string fields quoted and numbers and booleans bare, so a topic
        // id of 7 shows as id='7'.
        return "TopicInfo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", image='" + image + '\'' +
                ", collect_count=" + collect_count +
                ", cmnt_count=" + cmnt_count +
                ", is_collected=" + is_collected +
                ", share_count=" + share_count +
                ", is_liked=" + is_liked +
                ", like_count=" + like_count +
                ", cmnt_pos_rate=" + cmnt_pos_rate +
                '}';
    }
}
