/*
 * A notice with a title and the url of its page. It is Serializable so it can travel in extras,
 * and toString logs only the url.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 公告; its page is shown from url.
 */
public class NoticeInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String url;
	private String title;

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public String toString() {
		return "NoticeInfo [url=" + url + "]";
	}
}
