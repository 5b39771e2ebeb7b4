/*
 * Holds a list of banners, each with a title, image and url, plus an int request interval. Both
 * toString methods skip null fields instead of printing null.
 */
package com.drasavia.mobile.common.entity;

import java.util.List;

public class Banners {

    public List<Banner> banner;
    public int req_interval;

    public static class Banner {
        public String title;
        public String img;
        public String url;

        @Override
        public String toString() {
            return "Banner [" + (title != null ? "title=" + title + ", " : "")
                    + (img != null ? "img=" + img + ", " : "")
                    + (url != null ? "url=" + url : "") + "]";
        }
    }

    @Override
    public String toString() {
        // The printed label is InitConfInfo, so log lines from this class show that name.
        return "InitConfInfo ["
                + (banner != null ? "banner=" + banner + ", " : "")
                + "req_interval=" + req_interval + "]";
    }
}
