/*
 * Holds a list of Banner entries and a req_interval int. Both toString methods skip null string or
 * list fields, so an empty Banner prints as "Banner []", while req_interval is always printed.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 轮播广告
 *
 */
public class Banners implements Serializable {
	public List<Banner> banner;
	public int req_interval;
	public static class Banner implements Serializable
	{
		public String title;
		public String img;
		public String url;
		@Override
		public String toString() {
			return "Banner [" + (title != null ? "title=" + title + ", " : "")
					+ (img != null ? "img=" + img + ", " : "") + (url != null ? "url=" + url : "") + "]";
		}

	}
	@Override
	public String toString() {
		return "InitConfInfo [" + (banner != null ? "banner=" + banner + ", " : "") + "req_interval=" + req_interval + "]";
	}

}
