/*
 * Immutable description of one share: title, body text, an image given either as a URL or as a
 * drawable resource id, and the link the share points to. Callers set only the parts they need on
 * the nested builder, and build() copies them into a new instance. In this document ShareEngine
 * reads only the title, content and target URL.
 */
package com.drasavia.mobile.utils.social;

/**
 * 分享内容: title, text, image (a URL or a drawable resource) and the page the share links to.
 * Built with ShareConfigBuilder; unset parts are null (imgIcon 0).
 */
public class ShareConfig {

	private final String title;
	private final String content;
	private final String imgUrl;
	private final int imgIcon;
	private final String targetUrl;

	/**
	 * Reads the builder's fields once, so later setter calls on the same builder do not change a
	 * ShareConfig already built.
	 */
	private ShareConfig(ShareConfigBuilder builder) {
		this.title = builder.title;
		this.content = builder.content;
		this.imgUrl = builder.imgUrl;
		this.imgIcon = builder.imgIcon;
		this.targetUrl = builder.targetUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getImgIcon() {
		return imgIcon;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	@Override
	public String toString() {
		return "ShareConfig [title=" + title + ", content=" + content + ", imgUrl=" + imgUrl
				+ ", imgIcon=" + imgIcon + ", targetUrl=" + targetUrl + "]";
	}

	/**
	 * Every setter returns the builder so calls can be chained, and build() can be called again to
	 * get further independent instances.
	 */
	public static class ShareConfigBuilder {

		private String title;
		private String content;
		private String imgUrl;
		private int imgIcon;
		private String targetUrl;

		public ShareConfigBuilder title(String title) {
			this.title = title;
			return this;
		}

		public ShareConfigBuilder content(String content) {
			this.content = content;
			return this;
		}

		public ShareConfigBuilder imgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
			return this;
		}

		public ShareConfigBuilder imgIcon(int imgIcon) {
			this.imgIcon = imgIcon;
			return this;
		}

		public ShareConfigBuilder targetUrl(String targetUrl) {
			this.targetUrl = targetUrl;
			return this;
		}

		public ShareConfig build() {
			return new ShareConfig(this);
		}
	}
}
